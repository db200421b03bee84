/*
 * Packs a size in sp into one long: bit 32 is set for the sp type, and the low 32 bits hold the
 * value's raw float bits.
 */
package unnamed;

/** Compose's text units: Int.sp and Double.sp. */
public final class TextUnits {
    /** Compose's Int.sp: the text unit type (1, sp) in the high 32 bits, the float value below. */
    public static long sp(int value) {
        // For example, 16 becomes 0x141800000, because the bits of 16.0f are 0x41800000.
        return 1L << 32 | Float.floatToRawIntBits(value) & 0xFFFFFFFFL;
    }

    public static long sp(double value) {
        // The double is narrowed to float first, so any precision beyond float is lost.
        return 1L << 32 | Float.floatToRawIntBits((float) value) & 0xFFFFFFFFL;
    }
}
