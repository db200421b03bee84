// Stands in for Compose's TextRange equality on packed ranges (start high, end low 32 bits).
package unnamed;

public final class TextRanges {
    public static boolean areEqual(long a, long b) {
        return a == b;
    }
}
