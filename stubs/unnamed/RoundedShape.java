// Stands in for Compose's RoundedCornerShape; shapes draw nothing here.
package unnamed;

public final class RoundedShape {
    public final float radius;

    public RoundedShape(float radius) {
        this.radius = radius;
    }
}
