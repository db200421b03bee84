// Stands in for Compose's Size: width and height packed in a long (width in the high 32 bits).
package unnamed;

public final class SizeUtils {
    public final long packedValue;

    public SizeUtils(long packedValue) {
        this.packedValue = packedValue;
    }

    public static boolean areEqual(long a, long b) {
        return a == b;
    }
}
