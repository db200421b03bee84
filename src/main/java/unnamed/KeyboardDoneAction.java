/*
 * Ignores the keyboard action scope it receives and runs the stored continue callback once for
 * each invocation; the kind argument is not kept.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** The key field's keyboard done action: continues as the Continue button does. */
public final class KeyboardDoneAction implements Function1 {
    private final Function0 onContinue;

    public KeyboardDoneAction(Function0 onContinue, int kind) {
        this.onContinue = onContinue;
    }

    @Override
    public final Object invoke(Object scope) {
        onContinue.invoke();
        return Unit.INSTANCE;
    }
}
