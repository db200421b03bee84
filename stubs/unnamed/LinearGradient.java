// Stands in for Compose's LinearGradient brush: colours, optional stops, start and end offsets (an
// infinite coordinate is the size drawn, as in Compose).
package unnamed;

import android.graphics.Paint;
import android.graphics.Shader;

import java.util.List;

public final class LinearGradient extends Brush {
    public final List colors;
    public final List stops;
    public final long start;
    public final long end;

    public LinearGradient(List colors, List stops, long start, long end) {
        this.colors = colors;
        this.stops = stops;
        this.start = start;
        this.end = end;
    }

    private static float within(float value, float size) {
        return Float.isInfinite(value) ? size : value;
    }

    @Override
    public void applyTo(Paint paint, long size) {
        float width = PackedOffset.x(size);
        float height = PackedOffset.y(size);
        // The tile mode is always clamp; Compose's gradient takes a tileMode, with clamp as its
        // default.
        paint.setShader(new android.graphics.LinearGradient(within(PackedOffset.x(start), width), within(PackedOffset.y(start), height),
                within(PackedOffset.x(end), width), within(PackedOffset.y(end), height), argb(colors), positions(stops), Shader.TileMode.CLAMP));
    }
}
