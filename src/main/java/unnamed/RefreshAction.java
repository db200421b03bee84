/*
 * Wraps a click callback so that a shared Compose state is updated after the callback runs.
 * Depending on the kind, the update either sets a flag or increments a counter.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs the callback, then kind 0 opens the settings screen (its flag set) and kind 1 counts a
 * refresh (the counter the ping measuring restarts on).
 */
public final class RefreshAction implements Function0 {
    public final Function0 callback;
    public final MutableState state;
    public final int kind;

    public RefreshAction(Function0 callback, MutableState state, int kind) {
        this.callback = callback;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // The callback runs first, so it still sees the state value from before this click.
        callback.invoke();
        // Kind 0 writes true. Any other kind reads the state as a Number and stores it plus one (4
        // becomes 5), so for those kinds the state must already hold a number.
        state.setValue(kind == 0 ? (Object) true : (Object) (((Number) state.getValue()).intValue() + 1));
        return Unit.INSTANCE;
    }
}
