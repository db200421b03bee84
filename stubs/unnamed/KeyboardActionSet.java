// Stands in for Compose's KeyboardActions: onDone runs on the keyboard's done action.
package unnamed;

public final class KeyboardActionSet {
    public final ActionSink onDone;

    public KeyboardActionSet(ActionSink onDone, int defaults) {
        this.onDone = onDone;
    }
}
