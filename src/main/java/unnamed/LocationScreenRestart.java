/*
 * Captures every argument of one location screen call: the locations, their hosts, the current
 * selection, the back, refresh and select callbacks, and the flags. The composition can then
 * repeat that exact call with a new composer.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Composes the location list again with the same arguments (the recompose scope's block). */
public final class LocationScreenRestart implements Function2 {
    public final ArrayList locations;
    public final List hosts;
    public final ServerLocation selected;
    public final Function0 onBack;
    public final Function0 onRefresh;
    public final Function1 onSelect;
    public final int changed;

    public LocationScreenRestart(ArrayList locations, List hosts, ServerLocation selected, Function0 onBack,
            Function0 onRefresh, Function1 onSelect, int changed) {
        this.locations = locations;
        this.hosts = hosts;
        this.selected = selected;
        this.onBack = onBack;
        this.onRefresh = onRefresh;
        this.onSelect = onSelect;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        // The arguments go through in their original order, and the forced bit is set on changed
        // so that the restarted screen recomposes even when none of these references has changed.
        ServerListComponents.locationScreen(locations, hosts, selected, onBack, onRefresh, onSelect, (Composer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
