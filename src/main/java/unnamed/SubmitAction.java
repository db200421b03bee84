package unnamed;

import kotlin.Unit;

/** The Continue button's click. */
public final class SubmitAction implements Action {
    private final Action onContinue;

    public SubmitAction(Action onContinue, int kind) {
        this.onContinue = onContinue;
    }

    @Override
    public final Object invoke() {
        onContinue.invoke();
        return Unit.INSTANCE;
    }
}
