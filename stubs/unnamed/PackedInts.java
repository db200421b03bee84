// Stands in for Compose's Constraints accessors, on the stand-in's Constraints packing (it keeps
// maxima only, so each minimum is 0).
package unnamed;

public final class PackedInts {
    public static int minWidth(long constraints) {
        return 0;
    }

    public static int maxWidth(long constraints) {
        return Constraints.maxWidth(constraints);
    }

    public static int minHeight(long constraints) {
        return 0;
    }

    public static int maxHeight(long constraints) {
        return Constraints.maxHeight(constraints);
    }

    public static boolean areEqual(long a, long b) {
        return a == b;
    }
}
