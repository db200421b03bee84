// Stands in for Compose's RowKt.rowMeasurePolicy.
package unnamed;

/**
 * Builds a new policy per call; Compose remembers it.
 */
public final class RowMeasure {
    public static RowPolicy measurePolicy(HorizontalArrangement arrangement, VerticalAlignment alignment, Composer composer, int changed) {
        return new RowPolicy(arrangement, alignment);
    }
}
