// Stands in for Compose's PasswordVisualTransformation: the field masks its text.
package unnamed;

public final class PasswordTransform extends VisualTransform {
}
