/*
 * Maps a chosen location to its position in locations and stores it in the selected index state.
 * It then reports that index to onSelect and closes the list when a list state was given. The same
 * class serves both pickers; only listOpen differs.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Choosing a location (in the list or the carousel): its index becomes the selected index and goes
 * to onSelect; from the list, the list then closes.
 */
public final class LocationPick implements Function1 {
    public final List locations;
    public final Function1 onSelect;
    public final MutableState selectedIndex;
    public final MutableState listOpen;

    public LocationPick(List locations, Function1 onSelect, MutableState selectedIndex, MutableState listOpen) {
        this.locations = locations;
        this.onSelect = onSelect;
        this.selectedIndex = selectedIndex;
        this.listOpen = listOpen;
    }

    @Override
    public final Object invoke(Object location) {
        // indexOf gives -1 for a location that isn't in the list, and that is clamped to 0. For
        // example, with three locations the third gives 2, while an unknown one selects the first.
        int index = Math.max(locations.indexOf(location), 0);
        selectedIndex.setValue(index);
        onSelect.invoke(index);
        // A null listOpen marks the carousel, which has no list to close.
        if (listOpen != null) {
            listOpen.setValue(false);
        }
        return Unit.INSTANCE;
    }
}
