/*
 * Animates a colour through Animations.animateValue with a vector converter that is cached in the
 * composer and rebuilt whenever the colour's colour space changes.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public abstract class ColorAnimations {
    static {
        AnimationSpecs.spring(0.0f, 0.0f, null, 7);
    }

    public static final ReadableState rememberColorAnimation(long color, AnimSpec animationSpec, Composer composer, int changedFlags, int defaultFlags) {
        // Bit 4 of defaultFlags selects the label ColorAnimation; otherwise the label is
        // power-color.
        String label = (defaultFlags & 4) != 0 ? "ColorAnimation" : "power-color";
        boolean changed = composer.changed(ColorValue.colorSpace(color));
        Object remembered = composer.rememberedValue();
        // The converter is also built when the remembered slot still holds EmptyState.EMPTY, so
        // colours in an unchanged space reuse the stored one.
        if (changed || remembered == EmptyState.EMPTY) {
            ColorSpaceRef colorSpace = ColorValue.colorSpace(color);
            Function1 toVector = VectorConverter.colorToVector;
            ColorConverterLambda fromVector = new ColorConverterLambda(8, colorSpace);
            VectorConverter converter = new VectorConverter(toVector, fromVector);
            composer.updateRememberedValue(converter);
            remembered = converter;
        }
        return Animations.animateValue(new ColorValue(color), (VectorConverter) remembered, animationSpec, null, label, composer, (changedFlags << 3) & 896 | ((changedFlags << 6) & 57344), 8);
    }
}
