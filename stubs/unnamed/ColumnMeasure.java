// Stands in for Compose's ColumnKt.columnMeasurePolicy.
package unnamed;

public final class ColumnMeasure {
    /**
     * Always builds a new policy and never remembers one.
     */
    public static ColumnPolicy measurePolicy(VerticalArrangement arrangement, HorizontalAlignment alignment, Composer composer, int changed) {
        return new ColumnPolicy(arrangement, alignment);
    }
}
