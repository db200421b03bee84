/*
 * Turns a tap on the connect card into a call of onToggle with the selected location's position in
 * the list.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** The connect card's tap: hands the selected location's profile index to onToggle. */
public final class ConnectAction implements Function0 {
    public final Function1 onToggle;
    public final List locations;
    public final Object selected;

    public ConnectAction(Function1 onToggle, List locations, Object selected) {
        this.onToggle = onToggle;
        this.locations = locations;
        this.selected = selected;
    }

    @Override
    public final Object invoke() {
        // indexOf gives -1 when selected is not in locations, so max falls back to 0, the first
        // entry; with duplicates the first match wins.
        onToggle.invoke(Math.max(locations.indexOf(selected), 0));
        return Unit.INSTANCE;
    }
}
