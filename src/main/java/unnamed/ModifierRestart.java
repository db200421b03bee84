/*
 * Captures one arrow mark call (modifier and flags) so that the composition can repeat it with a
 * new composer.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Composes the arrow mark (kind 0) again with the same arguments (the recompose scope's block). */
public final class ModifierRestart implements Function2 {
    public final ModifierChain modifier;
    public final int changed;
    public final int kind;

    public ModifierRestart(ModifierChain modifier, int changed, int kind) {
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        // kind is not passed on. The forced bit on changed makes the mark recompose even when the
        // modifier is unchanged.
        ServerListComponents.arrowMark(modifier, (Composer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
