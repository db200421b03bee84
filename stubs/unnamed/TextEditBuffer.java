// Stands in for Compose's EditingBuffer: the text and its composition range (-1 when none).
package unnamed;

public final class TextEditBuffer {
    public final TextBuffer buffer;
    public int compositionStart = -1;
    public int compositionEnd = -1;

    public TextEditBuffer(TextBuffer buffer) {
        this.buffer = buffer;
    }

    /**
     * No range check; Compose throws on an out-of-bounds range.
     */
    public final void setComposition(int start, int end) {
        this.compositionStart = start;
        this.compositionEnd = end;
    }
}
