// Stands in for Compose's ButtonDefaults.
package unnamed;

public final class ButtonStyles {
    public static final ButtonPadding contentPadding = new ButtonPadding(24.0f, 8.0f);
}
