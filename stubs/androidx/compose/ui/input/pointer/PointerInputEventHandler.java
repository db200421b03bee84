// Stands in for Compose's PointerInputEventHandler. The stand-in's pointer input knows one gesture,
// a horizontal drag (detectHorizontalDragGestures): the handler gets its distance in pixels when
// the finger lifts.
package androidx.compose.ui.input.pointer;

/**
 * Gets one finished horizontal drag's distance; Compose's version runs a suspending pointer-input
 * block instead.
 */
public interface PointerInputEventHandler {
    void onHorizontalDrag(float distance);
}
