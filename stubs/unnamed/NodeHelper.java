// Stands in for the base of a Compose modifier node; CanvasDelegate uses none of it.
package unnamed;

public abstract class NodeHelper {
}
