// Stands in for Compose's KeyboardActions: onDone runs on the keyboard's done action.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class KeyboardActionSet {
    public final Function1 onDone;

    public KeyboardActionSet(Function1 onDone, int defaults) {
        this.onDone = onDone;
    }
}
