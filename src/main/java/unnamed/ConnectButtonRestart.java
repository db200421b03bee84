/*
 * Stores one connect button call's arguments so the composition can run the same call again later.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Composes the connect button (kind 0) again with the same arguments (the recompose scope's block). */
public final class ConnectButtonRestart implements Function2 {
    public final boolean active;
    public final Function0 onClick;
    public final ModifierChain modifierChain;
    public final int changed;
    public final int kind;

    public ConnectButtonRestart(boolean active, Function0 onClick, ModifierChain modifierChain, int changed, int kind) {
        this.active = active;
        this.onClick = onClick;
        this.modifierChain = modifierChain;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        // The stored changed flags are passed with their lowest bit set and the composer's changed
        // argument is ignored; the arguments go in connectButton's order, which differs from the
        // fields' order.
        ServerListComponents.connectButton(changed | 1, (Composer) composer, onClick, modifierChain, active);
        return Unit.INSTANCE;
    }
}
