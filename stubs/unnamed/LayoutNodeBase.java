// Stands in for Compose's Modifier.Node: the base of the nodes a modifier chain makes; node = the
// node itself, isAttached = attached.
package unnamed;

public abstract class LayoutNodeBase implements DelegatableNode {
    public LayoutNodeBase node = this;
    public boolean isAttached;
}
