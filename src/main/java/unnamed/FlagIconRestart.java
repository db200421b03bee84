/*
 * Stores one flag call's arguments so the composition can run the same call again later.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Composes a flag again with the same arguments (the recompose scope's block). */
public final class FlagIconRestart implements Function2 {
    public final ServerLocation location;
    public final ModifierChain modifierChain;
    public final int changed;

    public FlagIconRestart(ServerLocation location, ModifierChain modifierChain, int changed) {
        this.location = location;
        this.modifierChain = modifierChain;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        // The stored changed flags are passed with their lowest bit set; the changedArg given by
        // the composer is ignored.
        ServerListComponents.flagIcon(location, modifierChain, (Composer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
