// Stands in for Compose's RoundedCornerShapeKt.
package unnamed;

public final class Shapes {
    /** Corners as round as the size allows. */
    public static final RoundedShape CIRCLE = new RoundedShape(Float.POSITIVE_INFINITY);

    public static RoundedShape rounded(float radius) {
        return new RoundedShape(radius);
    }
}
