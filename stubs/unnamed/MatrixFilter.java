// Stands in for Compose's ColorMatrixColorFilter: the Android filter and its matrix values.
package unnamed;

import android.graphics.ColorMatrixColorFilter;

public final class MatrixFilter {
    public final ColorMatrixColorFilter filter;
    public float[] values;

    public MatrixFilter(ColorMatrixColorFilter filter) {
        this.filter = filter;
    }
}
