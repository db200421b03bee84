// Stands in for Compose's SolidColor brush.
package unnamed;

public final class SolidFill extends Brush {
    public final long color;

    public SolidFill(long color) {
        this.color = color;
    }
}
