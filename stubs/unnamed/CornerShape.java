// Stands in for Compose's CornerBasedShape; shapes draw nothing here.
package unnamed;

public abstract class CornerShape {
    /** The outline for a size: its bounds, as the stand-in draws no corners. */
    public Bounds createOutline(long size, LayoutDirection direction, DrawScope density) {
        return Rects.fromOffsetAndSize(0L, size);
    }
}
