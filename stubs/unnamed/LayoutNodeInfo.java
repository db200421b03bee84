// Stands in for Compose's outline-caching draw node: its shape and the outline made last.
package unnamed;

public final class LayoutNodeInfo {
    public CornerShape shape;
    public Bounds outline;

    public LayoutNodeInfo(CornerShape shape) {
        this.shape = shape;
    }
}
