// Stands in for Compose's Color: a long with the sRGB ARGB in its high 32 bits (16 is
// unspecified), boxed as a ColorValue where a list holds colours.
package unnamed;

import java.util.Arrays;
import java.util.List;

public final class ColorValue {
    public static final long UNSPECIFIED = 16L;
    public static final long TRANSPARENT = 0L;
    public static final long BLACK = 0xFF000000L << 32;
    public static final long WHITE = 0xFFFFFFFFL << 32;
    public final long value;

    public ColorValue(long value) {
        this.value = value;
    }

    /** The colour with its alpha set to alpha (0 to 1). */
    public static long copyAlpha(float alpha, long color) {
        // The low bits are cleared, so the result is always sRGB, unlike Compose's copy, which
        // keeps the colour's own space.
        long argb = (color >>> 32) & 0x00FFFFFFL | (long) Math.round(alpha * 255.0f) << 24;
        return argb << 32;
    }

    /** The colour's space: its id in the low 6 bits (0, sRGB, for every colour the app makes). */
    public static ColorSpaceRef colorSpace(long color) {
        return new ColorSpaceRef((int) (color & 0x3FL));
    }

    public static List toList(ColorValue[] colors) {
        return Arrays.asList(colors);
    }
}
