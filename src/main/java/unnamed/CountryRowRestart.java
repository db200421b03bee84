/*
 * Stores one location row call's arguments so the composition can run the same call again later.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Composes a location row (kind 0) again with the same arguments (the recompose scope's block). */
public final class CountryRowRestart implements Function2 {
    public final ServerLocation location;
    public final Integer ping;
    public final boolean isSelected;
    public final Function0 onClick;
    public final int changed;
    public final int kind;

    public CountryRowRestart(ServerLocation location, Integer ping, boolean isSelected, Function0 onClick, int changed,
            int kind) {
        this.location = location;
        this.ping = ping;
        this.isSelected = isSelected;
        this.onClick = onClick;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        // The stored changed flags are passed with their lowest bit set, and the changedArg given
        // by the composer is ignored; the location, ping, selection and click handler are the ones
        // captured at construction.
        ServerListComponents.countryRow(location, ping, isSelected, onClick, (Composer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
