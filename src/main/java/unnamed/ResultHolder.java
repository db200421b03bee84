/*
 * Stores a key string in a Compose state and then calls a callback, in that order, so the callback
 * already sees the new value.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/** Where a pasted key goes: the key state, then the key-change callback. */
public final class ResultHolder {
    public final MutableState keyState;
    public final Function0 onKeyChange;

    public ResultHolder(MutableState keyState, Function0 onKeyChange) {
        this.keyState = keyState;
        this.onKeyChange = onKeyChange;
    }

    public final void put(String key) {
        keyState.setValue(key);
        onKeyChange.invoke();
    }
}
