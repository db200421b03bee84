// Stands in for Compose's RectKt: a Rect from a packed offset and a packed size.
package unnamed;

public final class Rects {
    public static Bounds fromOffsetAndSize(long offset, long size) {
        float left = PackedOffset.x(offset);
        float top = PackedOffset.y(offset);
        return new Bounds(left, top, left + PackedOffset.x(size), top + PackedOffset.y(size));
    }
}
