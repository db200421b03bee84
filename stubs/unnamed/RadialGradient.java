// Stands in for Compose's RadialGradient brush.
package unnamed;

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
}
