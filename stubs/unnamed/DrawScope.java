// Stands in for Compose's DrawScope: its size and density. The stand-in shows plain views, so it
// calls no draw block and the drawing calls draw nothing.
package unnamed;

public final class DrawScope {
    public final long size;
    public final float density;

    public LayoutDirection layoutDirection = LayoutDirection.Ltr;

    public final LayoutDirection getLayoutDirection() {
        return layoutDirection;
    }

    public DrawScope(long size, float density) {
        this.size = size;
        this.density = density;
    }

    public final long size() {
        return size;
    }

    public final long center() {
        return PackedOffset.of(PackedOffset.x(size) / 2.0f, PackedOffset.y(size) / 2.0f);
    }

    public final float toPx(float dp) {
        return dp * density;
    }

    public final DrawContext drawContext() {
        return new DrawContext(size);
    }

    public final void drawArc(long color, float startAngle, float sweepAngle, long topLeft, long size, StrokeStyle style) {
    }

    public static void drawLine(DrawScope scope, long color, long start, long end, float width, int defaults) {
    }

    public static void drawPath(DrawScope scope, PathHolder path, long color, StrokeStyle style, int defaults) {
    }

    public static void drawPathWithBrush(DrawScope scope, PathHolder path, Brush brush, float alpha, StrokeStyle style, int defaults) {
    }

    public static void drawCircle(DrawScope scope, long color, float radius, long center, StrokeStyle style, int defaults) {
    }

    public static void drawCircleWithBrush(DrawScope scope, Brush brush, float radius, long center, float alpha, StrokeStyle style, int defaults) {
    }

    public static void drawImage(DrawScope scope, AndroidImage image, long srcOffset, long srcSize, long dstOffset, long dstSize, float alpha, MatrixFilter colorFilter, int filterQuality, int defaults) {
    }

    public static void drawRect(DrawScope scope, long color, long topLeft, long size, float alpha, int defaults) {
    }
}
