/*
 * Serves as a field's value-change callback: invoke stores the new value in keyState and only then
 * calls onKeyChange, so the callback already sees the updated key. Like any Kotlin function, it
 * returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** The key field's onValueChange: stores the typed key, then tells onKeyChange. */
public final class ValueChangeAction implements Function1 {
    private final Function0 onKeyChange;
    private final MutableState keyState;

    public ValueChangeAction(Function0 onKeyChange, int kind, ReadableState keyState) {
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
