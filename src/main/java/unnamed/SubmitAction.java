/*
 * Click handler that only forwards to the given continue callback and returns Unit. The kind
 * argument is not kept.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The Continue button's click. */
public final class SubmitAction implements Function0 {
    private final Function0 onContinue;

    public SubmitAction(Function0 onContinue, int kind) {
        this.onContinue = onContinue;
    }

    @Override
    public final Object invoke() {
        onContinue.invoke();
        return Unit.INSTANCE;
    }
}
