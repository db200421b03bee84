// Stands in for Compose's Text and OutlinedTextField composables and the default text style: a text
// node shows as a TextView.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class TextViews {
    /** Compose's default text style; the plain views use their own. */
    public static final Object defaultTextStyle = new Object();

    public static void text(String text, Modifier modifier, long color, long fontSize, FontWeights fontWeight, FontFamilies fontFamily, long letterSpacing, TextDecorations decoration, TextAlignment alignment, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object onTextLayout, Composer composer, int changed, int changed1, int defaults) {
        // Ignored here, unlike Compose: font family, letter spacing, line height, overflow, soft
        // wrap, min lines, onTextLayout.
        composer.leaf(new TextLook(text, color, fontSize, fontWeight, decoration, alignment, maxLines), modifier);
    }

    /** Compose's OutlinedTextField: a row of the field, which takes the room left, and its trailing icon. */
    public static void textField(String value, Function1 onValueChange, Modifier modifier, boolean enabled, Object label, Object textStyle, ComposableLambdaImpl trailingIcon, VisualTransform transform, KeyboardSettings keyboard, KeyboardActionSet actions, boolean singleLine, int maxLines, int minLines, RoundedShape shape, TextFieldColors colors, Composer composer, int changed, int changed1, int defaults) {
        composer.startNode(RowMeasure.measurePolicy(Arrangements.start, Alignments.centerVertically, composer, 0), modifier);
        // Label, shape, keyboard, singleLine and line limits go unused.
        composer.leaf(new FieldLook(value, onValueChange, enabled, transform, actions, colors.textColor), new LayoutWeight(1.0F, true));
        if (trailingIcon != null) {
            trailingIcon.invoke(composer, 0);
        }
        composer.end(true);
    }
}
