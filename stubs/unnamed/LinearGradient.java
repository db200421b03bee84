// Stands in for Compose's LinearGradient brush: colours, optional stops, start and end offsets.
package unnamed;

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
}
