// Stands in for Compose's TextDecoration.
package unnamed;

public final class TextDecorations {
    public static final TextDecorations underline = new TextDecorations();
}
