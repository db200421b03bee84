// Stands in for Compose's DrawContext: the size and canvas a draw scope draws on.
package unnamed;

import android.graphics.Canvas;

public final class DrawContext {
    public long size;
    public final DrawCanvas canvas;
    /**
     * Keeps only its owner, where Compose's DrawTransform can clip, translate and scale.
     */
    public final DrawTransform transform = new DrawTransform(this);

    public DrawContext(long size, Canvas canvas) {
        this.size = size;
        this.canvas = new DrawCanvas(canvas);
    }

    public final long size() {
        return size;
    }

    public final DrawCanvas canvas() {
        return canvas;
    }

    /** The restore after a clipped draw: the canvas and the size as before. */
    public static void restoreState(DrawContext context, long size) {
        context.canvas().restore();
        context.size = size;
    }
}
