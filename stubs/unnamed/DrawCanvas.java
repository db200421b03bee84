// Stands in for Compose's Canvas under a draw scope: the view's android.graphics.Canvas.
package unnamed;

import android.graphics.Canvas;

public final class DrawCanvas {
    public final Canvas canvas;

    public DrawCanvas(Canvas canvas) {
        this.canvas = canvas;
    }

    public final void save() {
        canvas.save();
    }

    public final void restore() {
        canvas.restore();
    }

    public final void clipPath(PathHolder path) {
        canvas.clipPath(path.path);
    }
}
