// Stands in for Compose's drawBehind element (Canvas is a spacer with one): the node's view draws
// the block behind its content, each time it draws, with a DrawScope of the view's size over its
// Canvas. States the block reads compose again when written, as composition's reads do, and the
// new composition draws the view again.
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import kotlin.jvm.functions.Function1;

public final class DrawBehind extends Drawable implements Modifier {
    public final Function1 onDraw;
    /** The composition that shows the view, set when it does. */
    Composer composer;

    public DrawBehind(Function1 onDraw) {
        this.onDraw = onDraw;
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        float density = composer.view.getResources().getDisplayMetrics().density;
        Composer outer = Composer.current;
        Composer.current = composer;
        canvas.save();
        try {
            canvas.translate(bounds.left, bounds.top);
            onDraw.invoke(new DrawScope(PackedOffset.of(bounds.width(), bounds.height()), density, canvas));
        } finally {
            canvas.restore();
            Composer.current = outer;
        }
    }

    /**
     * Alpha and color filters set on this background are ignored; the block always draws as given.
     */
    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
