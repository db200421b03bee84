// Stands in for Compose's RoundedCornerShape (corner radius in dp).
package unnamed;

public final class RoundedShape extends CornerShape {
    public final float radius;

    public RoundedShape(float radius) {
        this.radius = radius;
    }
}
