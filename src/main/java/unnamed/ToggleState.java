/*
 * Immutable wrapper around one boolean toggle value.
 */
package unnamed;

/** A settings toggle's on/off value, as SwitchFunction kinds 18 and 19 read it. */
public final class ToggleState {
    public final boolean value;

    public ToggleState(boolean value) {
        this.value = value;
    }
}
