// Stands in for Compose's Text composable: a text node shows as a TextView.
package unnamed;

public final class TextViews {
    public static void text(String text, Modifier modifier, long color, long fontSize, FontWeights fontWeight, FontFamilies fontFamily, long letterSpacing, TextDecorations decoration, TextAlignment alignment, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object onTextLayout, Composer composer, int changed, int changed1, int defaults) {
        composer.leaf(new TextLook(text, color, fontSize, fontWeight, decoration, alignment, maxLines), modifier);
    }
}
