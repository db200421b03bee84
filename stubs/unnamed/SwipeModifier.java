// Stands in for Compose's pointer input element: a touch listener that measures a drag from the
// finger going down to it lifting and hands its horizontal distance to the handler.
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class SwipeModifier implements Modifier, View.OnTouchListener {
    public final PointerInputEventHandler handler;
    private float downX;

    public SwipeModifier(PointerInputEventHandler handler) {
        this.handler = handler;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            // One call at lift with the whole distance; Compose drag detection reports each move.
            handler.onHorizontalDrag(event.getX() - downX);
        }
        return true;
    }
}
