// Stands in for Compose's Constraints: max width in the high 32 bits, max height in the low; Integer.MAX_VALUE is unbounded.
package unnamed;

public final class Constraints {
    /**
     * Holds no minimums, unlike Compose's Constraints, which pack them too.
     */
    public static long of(int maxWidth, int maxHeight) {
        return (long) maxWidth << 32 | maxHeight & 0xFFFFFFFFL;
    }

    public static int maxWidth(long constraints) {
        return (int) (constraints >>> 32);
    }

    public static int maxHeight(long constraints) {
        return (int) constraints;
    }

    public static boolean hasBoundedWidth(long constraints) {
        return maxWidth(constraints) != Integer.MAX_VALUE;
    }

    public static boolean hasBoundedHeight(long constraints) {
        return maxHeight(constraints) != Integer.MAX_VALUE;
    }
}
