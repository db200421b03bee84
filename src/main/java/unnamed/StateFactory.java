/*
 * Supplies the initial value for one remembered slot of the main screen, chosen by the kind given
 * at construction.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The main screen's initial values, chosen by kind: 8 the refresh action left out (does nothing),
 * 9 the selected location index (0), 10 the location list flag and 11 the settings screen flag
 * (both closed).
 */
public final class StateFactory implements Function0 {
    public final int kind;

    public StateFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 8:
                // Kind 8 returns Unit itself, not a state.
                return Unit.INSTANCE;
            case 9:
                return States.mutableStateOf(0);
            // Every kind other than 8 and 9 gets a state holding false, not only kinds 10 and 11.
            default:
                return States.mutableStateOf(false);
        }
    }
}
