// Stands in for Compose's BoxKt.maybeCachedBoxMeasurePolicy.
package unnamed;

public final class BoxMeasure {
    public static BoxPolicy boxPolicy(BoxAlignment alignment, boolean propagateMinConstraints) {
        return new BoxPolicy(alignment);
    }
}
