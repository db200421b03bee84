// Stands in for Compose's Brush: it sets a paint's colour or shader for the size drawn.
package unnamed;

import android.graphics.Paint;

import java.util.List;

public abstract class Brush {
    public abstract void applyTo(Paint paint, long size);

    static int[] argb(List colors) {
        int[] argb = new int[colors.size()];
        for (int i = 0; i < argb.length; i++) {
            argb[i] = TextLook.argb(((ColorValue) colors.get(i)).value, 0);
        }
        return argb;
    }

    static float[] positions(List stops) {
        if (stops == null) {
            return null;
        }
        float[] positions = new float[stops.size()];
        for (int i = 0; i < positions.length; i++) {
            positions[i] = ((Number) stops.get(i)).floatValue();
        }
        return positions;
    }
}
