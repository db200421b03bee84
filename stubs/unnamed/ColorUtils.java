// Stands in for Compose's Color(argb).
package unnamed;

public final class ColorUtils {
    /** Compose's Color(argb): the ARGB moved to the high 32 bits. */
    public static long color(long argb) {
        return (argb & 0xFFFFFFFFL) << 32;
    }
}
