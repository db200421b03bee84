// Stands in for Compose's ComposeUiNode companion: the node factory and its setters.
package unnamed;

public final class UiNodeSetters {
    public static final NodeConstructor constructor = UiNode::new;
    /**
     * Only stores the policy, while Compose's setter also invalidates the node's measurement.
     */
    public static final NodeSetter setMeasurePolicy = (node, value) -> node.look = (NodeLook) value;
    public static final NodeSetter setLocalMap = (node, value) -> node.locals = (LocalMap) value;
    public static final NodeSetter setCompositeKeyHash = (node, value) -> node.keyHash = (Integer) value;
    public static final NodeSetter setModifier = (node, value) -> node.modifier = (Modifier) value;
    public static final NodeHandler reuseHandler = node -> { };
}
