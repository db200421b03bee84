// Stands in for Compose's BoxKt.maybeCachedBoxMeasurePolicy.
package unnamed;

public final class BoxMeasure {
    public static BoxPolicy boxPolicy(BoxAlignment alignment, boolean propagateMinConstraints) {
        return new BoxPolicy(alignment);
    }

    /** Compose's Box without content: an empty node, which draws its draw modifiers. */
    public static void box(Modifier modifier, Composer composer, int changed) {
        composer.leaf(android.view.View::new, modifier);
    }
}
