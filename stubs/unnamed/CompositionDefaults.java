// Stands in for Compose's OutlinedTextFieldDefaults, RectangleShape, clip, offset and Canvas.
package unnamed;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CompositionDefaults {
    public static final RoundedShape RECTANGLE = new RoundedShape(0.0f);
    /** The traverse key of the conditional draw nodes. */
    public static final Object drawNodeKey = new Object();
    /** The alignment an animated icon is anchored at in its box. */
    public static final BoxAlignment anchor = Alignments.center;
    /** OutlinedTextFieldDefaults as an object, for decorationBox. */
    public static final CompositionDefaults INSTANCE = new CompositionDefaults();

    /**
     * Keeps only the focused text color; Compose builds its colors from every argument.
     */
    public static TextFieldColors textFieldColors(long focusedText, long unfocusedText, long focusedBorder, long unfocusedBorder, long cursor, long selection, long container, Composer composer, int changed) {
        return new TextFieldColors(focusedText);
    }

    /** DecorationBox: the container, then a row of label, field and trailing icon. */
    public final void decorationBox(String value, Function2 innerTextField, boolean enabled, boolean singleLine, VisualTransform transform, InteractionSource interactions, Function2 label, Function2 trailingIcon, TextFieldColors colors, Object contentPadding, Function2 container, Composer composer, int changed) {
        container.invoke(composer, 0);
        composer.startNode(RowMeasure.measurePolicy(Arrangements.start, Alignments.centerVertically, composer, 0), null);
        if (label != null) {
            label.invoke(composer, 0);
        }
        innerTextField.invoke(composer, 0);
        if (trailingIcon != null) {
            trailingIcon.invoke(composer, 0);
        }
        composer.end(true);
    }

    public static ModifierChain clip(Modifier modifier, CornerShape shape) {
        // Only records the element: nothing is clipped or moved, unlike Compose.
        return ModifierChain.keep(modifier, "clip");
    }

    public static ModifierChain offset(Modifier modifier, float x, float y) {
        return ModifierChain.keep(modifier, "offset");
    }

    /** Compose's Canvas: an empty node that draws onDraw. */
    public static void canvas(Modifier modifier, Function1 onDraw, Composer composer, int changed) {
        composer.leaf(View::new, modifier.then(new DrawBehind(onDraw)));
    }
}
