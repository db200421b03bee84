// Stands in for Compose's node callback (run when a node is created or reused).
package unnamed;

public interface NodeHandler {
    void apply(UiNode node);
}
