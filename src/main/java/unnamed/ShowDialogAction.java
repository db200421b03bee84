package unnamed;

import kotlin.Unit;

/** "Need help?" on the sign-in screen: opens the help dialog. */
public final class ShowDialogAction implements Action {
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
