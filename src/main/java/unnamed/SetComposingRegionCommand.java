/*
 * Text-input command that replaces the buffer's composing region with the given start and end.
 * Both bounds are clamped to the buffer length and put in order before use. An empty range clears
 * the region and leaves none set. Equality and hashing depend only on start and end.
 */
package unnamed;

import kotlin.ranges.RangesKt;

public final class SetComposingRegionCommand implements TextEditCommand {
    public final int end;
    public final int start;

    public SetComposingRegionCommand(int start, int end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public final void apply(TextEditBuffer editingBuffer) {
        // A compositionStart of -1 means no composing region. Clearing it first guarantees an
        // equal-bounds command leaves no region behind.
        boolean hasComposition = editingBuffer.compositionStart != -1;
        TextBuffer buffer = editingBuffer.buffer;
        if (hasComposition) {
            editingBuffer.compositionStart = -1;
            editingBuffer.compositionEnd = -1;
        }
        // Out-of-range values are clamped to [0, length]. For example, start -3 and end 10 on a
        // buffer of length 5 become 0 and 5.
        int from = RangesKt.coerceIn(this.start, 0, buffer.length());
        int to = RangesKt.coerceIn(this.end, 0, buffer.length());
        if (from != to) {
            // Reversed bounds are accepted and swapped, so (4, 1) becomes setComposition(1, 4).
            if (from < to) {
                editingBuffer.setComposition(from, to);
            } else {
                editingBuffer.setComposition(to, from);
            }
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetComposingRegionCommand)) {
            return false;
        }
        SetComposingRegionCommand setComposingRegionCommand = (SetComposingRegionCommand) obj;
        return this.start == setComposingRegionCommand.start && this.end == setComposingRegionCommand.end;
    }

    @Override
    public final int hashCode() {
        // Combines the same two fields that equals compares. For example, (2, 5) hashes to 2 * 31
        // + 5 = 67.
        return (this.start * 31) + this.end;
    }

    @Override
    public final String toString() {
        return StringFormats.appendAndClose(new StringBuilder("SetComposingRegionCommand(start=").append(this.start).append(", end="), this.end, ')');
    }
}
