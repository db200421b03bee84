// Stands in for Compose's PartialGapBuffer: the text being edited.
package unnamed;

public final class TextBuffer {
    public final StringBuilder text = new StringBuilder();

    public final int length() {
        return text.length();
    }
}
