package unnamed;

import kotlin.Unit;

/** The key field's keyboard done action: continues as the Continue button does. */
public final class KeyboardDoneAction implements ActionSink {
    private final Action onContinue;

    public KeyboardDoneAction(Action onContinue, int kind) {
        this.onContinue = onContinue;
    }

    @Override
    public final Object invoke(Object scope) {
        onContinue.invoke();
        return Unit.INSTANCE;
    }
}
