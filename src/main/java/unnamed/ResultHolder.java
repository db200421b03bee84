package unnamed;

/** Where a pasted key goes: the key state, then the key-change callback. */
public final class ResultHolder {
    public final MutableState keyState;
    public final Action onKeyChange;

    public ResultHolder(MutableState keyState, Action onKeyChange) {
        this.keyState = keyState;
        this.onKeyChange = onKeyChange;
    }

    public final void put(String key) {
        keyState.setValue(key);
        onKeyChange.invoke();
    }
}
