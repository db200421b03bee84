/*
 * Click handler that writes a fixed boolean, chosen by the kind given at construction, into a
 * Compose state.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Closes (kind 3: a list or dialog's dismiss) or opens (other kinds) what a state shows. */
public final class StateAction implements Function0 {
    private final MutableState state;
    private final int kind;

    public StateAction(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Kind 3 writes false, and every other kind, including unexpected ones, writes true.
        state.setValue(kind != 3);
        return Unit.INSTANCE;
    }
}
