// Stands in for Compose's two-dimensional Alignment (box content), and for the element that
// BoxScope.align adds: a box child with one takes its gravity in place of the box's.
package unnamed;

public final class BoxAlignment implements Modifier {
    public final int gravity;

    public BoxAlignment(int gravity) {
        this.gravity = gravity;
    }
}
