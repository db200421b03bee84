// Stands in for Compose's OutlinedTextFieldDefaults, RectangleShape, clip, offset and Canvas.
package unnamed;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class CompositionDefaults {
    public static final RoundedShape RECTANGLE = new RoundedShape(0.0f);

    public static TextFieldColors textFieldColors(long focusedText, long unfocusedText, long focusedBorder, long unfocusedBorder, long cursor, long selection, long container, Composer composer, int changed) {
        return new TextFieldColors(focusedText);
    }

    public static ModifierChain clip(Modifier modifier, CornerShape shape) {
        return ModifierChain.keep(modifier, "clip");
    }

    public static ModifierChain offset(Modifier modifier, float x, float y) {
        return ModifierChain.keep(modifier, "offset");
    }

    /** Compose's Canvas: an empty node; the stand-in calls no draw block. */
    public static void canvas(Modifier modifier, Function1 onDraw, Composer composer, int changed) {
        composer.leaf(View::new, modifier);
    }
}
