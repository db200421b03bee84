// Stands in for Compose's vector-to-colour lambda (kind 8) of a colour space: an animation vector
// (alpha, red, green, blue from 0 to 1) back to a colour.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ColorConverterLambda implements Function1 {
    public final int kind;
    public final ColorSpaceRef colorSpace;

    public ColorConverterLambda(int kind, ColorSpaceRef colorSpace) {
        this.kind = kind;
        this.colorSpace = colorSpace;
    }

    @Override
    public final Object invoke(Object vector) {
        float[] v = (float[]) vector;
        long argb = 0L;
        for (float channel : v) {
            // Channels are read as sRGB alpha, red, green and blue, clamped and scaled to 0 to
            // 255; Compose's converter maps back from Oklab.
            argb = argb << 8 | Math.round(Math.max(0.0f, Math.min(1.0f, channel)) * 255.0f);
        }
        // The packed ARGB goes to the high 32 bits and the colour space id to the low bits.
        return new ColorValue(argb << 32 | colorSpace.id());
    }
}
