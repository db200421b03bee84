// Stands in for Compose's TwoWayConverter for colours: a colour to its animation vector (alpha,
// red, green, blue from 0 to 1) and back.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class VectorConverter {
    /**
     * Plain sRGB channels here; Compose's colour converter animates in Oklab instead.
     */
    public static final Function1 colorToVector = color -> {
        long argb = ((ColorValue) color).value >>> 32;
        return new float[]{(argb >> 24 & 0xFF) / 255.0f, (argb >> 16 & 0xFF) / 255.0f, (argb >> 8 & 0xFF) / 255.0f, (argb & 0xFF) / 255.0f};
    };
    public final Function1 convertToVector;
    public final Function1 convertFromVector;

    public VectorConverter(Function1 convertToVector, Function1 convertFromVector) {
        this.convertToVector = convertToVector;
        this.convertFromVector = convertFromVector;
    }
}
