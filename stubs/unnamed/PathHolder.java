// Stands in for Compose's AndroidPath: an android.graphics.Path.
package unnamed;

import android.graphics.Path;
import android.graphics.RectF;

public final class PathHolder {
    public final Path path = new Path();
    public RectF rect;

    public final void lineTo(float x, float y) {
        path.lineTo(x, y);
    }
}
