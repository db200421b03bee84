/*
 * Captures one carousel call (list, selection, callback and flags) so that the composition can
 * repeat it with a new composer.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Composes the best servers carousel again with the same arguments (the recompose scope's block). */
public final class ListSelectRestart implements Function2 {
    public final ArrayList list;
    public final ServerLocation selected;
    public final Function1 onSelect;
    public final int changed;
    public final int kind;

    public ListSelectRestart(ArrayList list, ServerLocation selected, Function1 onSelect, int changed, int kind) {
        this.list = list;
        this.selected = selected;
        this.onSelect = onSelect;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        // kind is not passed on. The forced bit on changed makes the carousel recompose even if
        // list and selected are the same objects.
        ServerListComponents.bestServersCarousel(list, selected, onSelect, (Composer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
