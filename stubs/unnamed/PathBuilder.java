// Stands in for Compose's PathBuilder: records the commands of a vector path, which the stand-in
// does not draw.
package unnamed;

import java.util.ArrayList;

public final class PathBuilder {
    /**
     * Each command is kept as bare coordinates, not as Compose's typed PathNode objects, so which
     * command an array was is lost.
     */
    public final ArrayList<float[]> nodes = new ArrayList<>();

    public PathBuilder(int defaults) {
    }

    public final void moveTo(float x, float y) {
        nodes.add(new float[]{x, y});
    }

    public final void curveTo(float x1, float y1, float x2, float y2, float x3, float y3) {
        nodes.add(new float[]{x1, y1, x2, y2, x3, y3});
    }

    public final void curveToRelative(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        nodes.add(new float[]{dx1, dy1, dx2, dy2, dx3, dy3});
    }

    public final void lineToRelative(float dx, float dy) {
        nodes.add(new float[]{dx, dy});
    }

    public final void horizontalLineTo(float x) {
        nodes.add(new float[]{x});
    }

    public final void verticalLineTo(float y) {
        nodes.add(new float[]{y});
    }

    public final void close() {
        nodes.add(new float[0]);
    }
}
