/*
 * Captures one item call so that the composition can repeat it. kind picks which composable runs,
 * and item is cast to that composable's argument type, so item must match kind.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Composes an item again with the same arguments (the recompose scope's block): kind 7 the
 * selected country card, kind 8 the settings button.
 */
public final class ItemRestart implements Function2 {
    public final int changed;
    public final int kind;
    public final Object item;
    public final Function0 onClick;

    public ItemRestart(int changed, int kind, Object item, Function0 onClick) {
        this.changed = changed;
        this.kind = kind;
        this.item = item;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        // Any kind other than 7 takes the settings button path, so item must then be a
        // ModifierChain or the cast throws ClassCastException.
        if (kind == 7) {
            // OR-ing in 1 marks the restart as forced, so the item recomposes even when its inputs
            // look unchanged.
            ServerListComponents.countryItem((ServerLocation) item, onClick, (Composer) composer, changed | 1);
        } else {
            ServerListComponents.backButton((ModifierChain) item, onClick, (Composer) composer, changed | 1);
        }
        return Unit.INSTANCE;
    }
}
