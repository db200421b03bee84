// Stands in for Compose's pointerInput modifier: the node's view passes its horizontal drags to the
// handler.
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class ClickModifiers {
    public static ModifierChain pointerInput(Modifier modifier, Object key, PointerInputEventHandler handler) {
        return new ModifierChain(modifier, new SwipeModifier(handler));
    }
}
