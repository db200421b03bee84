package unnamed;

import kotlin.Unit;

/** The key field's onValueChange: stores the typed key, then tells onKeyChange. */
public final class ValueChangeAction implements ActionSink {
    private final Action onKeyChange;
    private final MutableState keyState;

    public ValueChangeAction(Action onKeyChange, int kind, ReadableState keyState) {
        this.onKeyChange = onKeyChange;
        this.keyState = (MutableState) keyState;
    }

    @Override
    public final Object invoke(Object value) {
        keyState.setValue(value);
        onKeyChange.invoke();
        return Unit.INSTANCE;
    }
}
