// Stands in for Compose's ImageVector.Builder. The plain views draw no vector paths, so a built
// icon shows the platform icon of its name (the one built so, "Rounded.Refresh", the rotate icon).
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class VectorIconBuilder {
    public final String name;
    public final ArrayList<List> paths = new ArrayList<>();

    public VectorIconBuilder(String name, float width, float height, float viewportWidth, float viewportHeight, long tint, int blendMode, boolean autoMirror, int defaults) {
        this.name = name;
    }

    public static void addPath(VectorIconBuilder builder, List nodes, Brush fill) {
        builder.paths.add(nodes);
    }

    public final IconPainter build() {
        return name.endsWith("Refresh") ? IconSet.refresh() : new IconPainter(0);
    }
}
