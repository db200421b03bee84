// Stands in for Compose's Brush companion (linearGradient, radialGradient, horizontalGradient).
package unnamed;

import java.util.List;

/**
 * Unlike Compose's factories, takes no tile mode or color stops.
 */
public final class GradientFactory {
    public static Brush linear(List colors, long start, long end) {
        return new LinearGradient(colors, null, start, end);
    }

    public static Brush radial(List colors, long center, float radius) {
        return new RadialGradient(colors, null, center, radius);
    }

    public static Brush vertical(List colors) {
        return new LinearGradient(colors, null, PackedOffset.of(0.0f, 0.0f), PackedOffset.of(0.0f, Float.POSITIVE_INFINITY));
    }

    public static Brush horizontal(List colors) {
        return new LinearGradient(colors, null, PackedOffset.of(0.0f, 0.0f), PackedOffset.of(Float.POSITIVE_INFINITY, 0.0f));
    }
}
