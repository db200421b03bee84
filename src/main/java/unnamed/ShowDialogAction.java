/*
 * Click handler that sets a dialog flag state to true. The kind argument is accepted but not kept.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** "Need help?" on the sign-in screen: opens the help dialog. */
public final class ShowDialogAction implements Function0 {
    private final MutableState helpState;

    public ShowDialogAction(MutableState helpState, int kind) {
        this.helpState = helpState;
    }

    @Override
    public final Object invoke() {
        helpState.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
