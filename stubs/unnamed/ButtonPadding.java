// Stands in for Compose's PaddingValues of a button; padding does nothing in the plain views.
package unnamed;

public final class ButtonPadding {
    public final float horizontal;
    public final float vertical;

    public ButtonPadding(float horizontal, float vertical) {
        this.horizontal = horizontal;
        this.vertical = vertical;
    }
}
