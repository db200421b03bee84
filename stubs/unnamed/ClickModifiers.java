// Stands in for Compose's clickable and pointerInput modifiers: the node's view calls onClick when
// clicked, and passes its horizontal drags to a pointerInput handler.
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.jvm.functions.Function0;

public final class ClickModifiers {
    public static ModifierChain pointerInput(Modifier modifier, Object key, PointerInputEventHandler handler) {
        return new ModifierChain(modifier, new SwipeModifier(handler));
    }

    /**
     * Compose's Modifier.clickable: the node's view calls onClick when enabled.
     * Bit 0 of defaults set means enabled was left out, so it is true.
     */
    public static ModifierChain clickable(Modifier modifier, boolean enabled, String label, Object role, Function0 onClick, int defaults) {
        return new ModifierChain(modifier, new ClickModifier((defaults & 1) != 0 || enabled, onClick));
    }

    /** The same with an interaction source and indication, which the stand-in leaves unused; bit 2 of defaults: enabled left out. */
    public static ModifierChain clickableWithSource(Modifier modifier, InteractionSource interactions, Object indication, boolean enabled, Object role, Function0 onClick, int defaults) {
        return clickable(modifier, (defaults & 4) != 0 || enabled, null, role, onClick, 0);
    }
}
