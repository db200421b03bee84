/*
 * Sets the shared help flag to true; the kind argument is not stored. Calling it while the flag is
 * already true leaves it true.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The help hint's click: opens the help dialog. */
public final class HelpStateAction implements Function0 {
    private final MutableState helpState;

    public HelpStateAction(MutableState helpState, int kind) {
        this.helpState = helpState;
    }

    @Override
    public final Object invoke() {
        helpState.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
