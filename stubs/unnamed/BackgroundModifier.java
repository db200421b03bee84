// Stands in for Compose's solid background modifier: the plain view takes its colour, so text on
// it stays readable (its shape is not drawn).
package unnamed;

public final class BackgroundModifier implements Modifier {
    public final long color;

    public BackgroundModifier(long color) {
        this.color = color;
    }
}
