/*
 * Captures one header button call (icon, description, modifier, click callback and flags) so that
 * the composition can repeat it unchanged.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Composes a header icon button again with the same arguments (the recompose scope's block). */
public final class NavIconRestart implements Function2 {
    public final NavIcon iconType;
    public final String description;
    public final ModifierChain modifierChain;
    public final Function0 onClick;
    public final int changed;

    public NavIconRestart(NavIcon iconType, String description, ModifierChain modifierChain, Function0 onClick,
            int changed) {
        this.iconType = iconType;
        this.description = description;
        this.modifierChain = modifierChain;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        // The arguments go through in their original order. The forced bit on changed makes the
        // button recompose even when its icon and callback are the same.
        ServerListComponents.navIconButton(iconType, description, modifierChain, onClick, (Composer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
