// Stands in for Compose's painter modifier node: the painter, its semantics and its layout info.
package unnamed;

import java.util.Map;

public final class PainterNode {
    public final IconPainter painter;
    public final Map semantics;
    public final ContextualInfo info;

    public PainterNode(IconPainter painter, Map semantics, ContextualInfo info) {
        this.painter = painter;
        this.semantics = semantics;
        this.info = info;
    }
}
