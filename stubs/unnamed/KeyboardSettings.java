// Stands in for Compose's KeyboardOptions; the field's keyboard shows a done action.
package unnamed;

public final class KeyboardSettings {
    public final int defaults;

    public KeyboardSettings(int defaults) {
        this.defaults = defaults;
    }
}
