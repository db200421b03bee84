// Stands in for Compose's text layout coordinates: the lines and their offset in the field.
package unnamed;

public final class TextLayoutContext {
    public final TextLayoutLines lines;
    public final long origin;

    public TextLayoutContext(TextLayoutLines lines, long origin) {
        this.lines = lines;
        this.origin = origin;
    }

    public final long toLocalPosition(long position) {
        return PackedOffset.minus(position, origin);
    }
}
