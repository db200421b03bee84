/*
 * Click handler that writes a screen's flag state according to the kind given at construction.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Opens (kind 3: the location list) or closes (kinds 4, 5, 6: the sheet, the settings screen, the
 * location list) a screen by writing its flag.
 */
public final class StateToggle implements Function0 {
    public final MutableState state;
    public final int kind;

    public StateToggle(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Kind 3 writes true, and any other kind writes false. This is the reverse of StateAction,
        // where kind 3 writes false.
        state.setValue(kind == 3);
        return Unit.INSTANCE;
    }
}
