// Stands in for Compose's SolidColor brush.
package unnamed;

import android.graphics.Paint;

public final class SolidFill extends Brush {
    public final long color;

    public SolidFill(long color) {
        this.color = color;
    }

    @Override
    public void applyTo(Paint paint, long size) {
        // Sets only the colour, unlike Compose's SolidColor, which also clears the paint's shader.
        paint.setColor(TextLook.argb(color, 0));
    }
}
