// Stands in for Compose's DrawScope: its size in px and density, and the draw calls the app makes,
// painted on the android.graphics.Canvas of the view that draws it. A defaults mask (Kotlin's, one
// bit per argument) leaves alpha at 1 and the style at a fill where their bits are set.
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

public final class DrawScope {
    public final long size;
    public final float density;
    public final Canvas canvas;

    public LayoutDirection layoutDirection = LayoutDirection.Ltr;

    public final LayoutDirection getLayoutDirection() {
        return layoutDirection;
    }

    public DrawScope(long size, float density, Canvas canvas) {
        this.size = size;
        this.density = density;
        this.canvas = canvas;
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
        return new DrawContext(size, canvas);
    }

    /** A paint of a colour (or of a brush over this scope's size) with a fill or stroke style. */
    private Paint paint(long color, Brush brush, float alpha, PaintStyle style) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(TextLook.argb(color, 0));
        if (brush != null) {
            brush.applyTo(paint, size);
        }
        if (alpha < 1.0f) {
            paint.setAlpha(Math.round(paint.getAlpha() * alpha));
        }
        if (style instanceof StrokeStyle) {
            StrokeStyle stroke = (StrokeStyle) style;
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(stroke.width);
            paint.setStrokeCap(Paint.Cap.values()[stroke.cap]);
        }
        return paint;
    }

    private static RectF rect(long topLeft, long size) {
        float left = PackedOffset.x(topLeft);
        float top = PackedOffset.y(topLeft);
        return new RectF(left, top, left + PackedOffset.x(size), top + PackedOffset.y(size));
    }

    public final void drawArc(long color, float startAngle, float sweepAngle, long topLeft, long size, StrokeStyle style) {
        // Arcs here never close to the centre, which Compose's drawArc does when useCenter is
        // true.
        canvas.drawArc(rect(topLeft, size), startAngle, sweepAngle, false, paint(color, null, 1.0f, style));
    }

    /** The stand-in is given no cap: lines end butt. */
    public static void drawLine(DrawScope scope, long color, long start, long end, float width, int defaults) {
        Paint paint = scope.paint(color, null, 1.0f, new StrokeStyle(width, 0.0f, 0, 0, 30));
        scope.canvas.drawLine(PackedOffset.x(start), PackedOffset.y(start), PackedOffset.x(end), PackedOffset.y(end), paint);
    }

    public static void drawPath(DrawScope scope, PathHolder path, long color, StrokeStyle style, int defaults) {
        scope.canvas.drawPath(path.path, scope.paint(color, null, 1.0f, (defaults & 8) != 0 ? null : style));
    }

    public static void drawPathWithBrush(DrawScope scope, PathHolder path, Brush brush, float alpha, StrokeStyle style, int defaults) {
        scope.canvas.drawPath(path.path, scope.paint(ColorValue.BLACK, brush, (defaults & 4) != 0 ? 1.0f : alpha, (defaults & 8) != 0 ? null : style));
    }

    /**
     * In both circle draws the radius and center bits of defaults are ignored, so a defaulted call
     * draws with the values passed, where Compose uses half the smaller side and the scope's
     * centre.
     */
    public static void drawCircle(DrawScope scope, long color, float radius, long center, StrokeStyle style, int defaults) {
        scope.canvas.drawCircle(PackedOffset.x(center), PackedOffset.y(center), radius, scope.paint(color, null, 1.0f, (defaults & 16) != 0 ? null : style));
    }

    public static void drawCircleWithBrush(DrawScope scope, Brush brush, float radius, long center, float alpha, StrokeStyle style, int defaults) {
        Paint paint = scope.paint(ColorValue.BLACK, brush, (defaults & 8) != 0 ? 1.0f : alpha, (defaults & 16) != 0 ? null : style);
        scope.canvas.drawCircle(PackedOffset.x(center), PackedOffset.y(center), radius, paint);
    }

    /** Offsets and sizes here are whole pixels, packed as two ints. */
    public static void drawImage(DrawScope scope, AndroidImage image, long srcOffset, long srcSize, long dstOffset, long dstSize, float alpha, MatrixFilter colorFilter, int filterQuality, int defaults) {
        // filterQuality is ignored and no bitmap filtering is set, where Compose filters unless
        // the quality is None; the bits for the offsets and sizes are ignored too.
        Paint paint = scope.paint(ColorValue.BLACK, null, (defaults & 32) != 0 ? 1.0f : alpha, null);
        if (colorFilter != null) {
            paint.setColorFilter(colorFilter.filter);
        }
        scope.canvas.drawBitmap(image.bitmap, pixels(srcOffset, srcSize), pixels(dstOffset, dstSize), paint);
    }

    private static Rect pixels(long offset, long size) {
        int left = (int) (offset >> 32);
        int top = (int) offset;
        return new Rect(left, top, left + (int) (size >> 32), top + (int) size);
    }

    public static void drawRect(DrawScope scope, long color, long topLeft, long size, float alpha, int defaults) {
        scope.canvas.drawRect(rect(topLeft, size), scope.paint(color, null, (defaults & 8) != 0 ? 1.0f : alpha, null));
    }

    /** Compose's drawRect with a brush over the whole scope, as a brush background draws. */
    public final void fill(Brush brush) {
        canvas.drawRect(rect(0L, size), paint(ColorValue.BLACK, brush, 1.0f, null));
    }
}
