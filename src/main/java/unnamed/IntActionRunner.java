/*
 * Wraps one int and a target as a no-argument function, with a variant that decides what invoking
 * it does.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class IntActionRunner implements Function0 {
    public final int variant;
    public final Object target;
    public final int value;

    public IntActionRunner(int value, int variant, Object target) {
        this.variant = variant;
        this.target = target;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        // 0: passes the value to the callback, otherwise looks it up in the text layout
        switch (variant) {
            case 0:
                ((Function1) target).invoke(value);
                return Unit.INSTANCE;
            default:
                // Every variant other than 0 treats the target as a LayoutRef and returns the line
                // index for the stored offset.
                return Integer.valueOf(((TextLayoutLines) ((LayoutRef) target).value).lineHelper.lineForOffset(value));
        }
    }
}
