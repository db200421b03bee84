// Stands in for Compose's RadialGradient brush.
package unnamed;

import android.graphics.Paint;
import android.graphics.Shader;

import java.util.List;

public final class RadialGradient extends Brush {
    public final List colors;
    public final List stops;
    public final long center;
    public final float radius;

    public RadialGradient(List colors, List stops, long center, float radius) {
        this.colors = colors;
        this.stops = stops;
        this.center = center;
        this.radius = radius;
    }

    @Override
    public void applyTo(Paint paint, long size) {
        // size is ignored, so an unspecified centre or an infinite radius is not resolved against
        // it as Compose does.
        paint.setShader(new android.graphics.RadialGradient(PackedOffset.x(center), PackedOffset.y(center), radius, argb(colors), positions(stops), Shader.TileMode.CLAMP));
    }
}
