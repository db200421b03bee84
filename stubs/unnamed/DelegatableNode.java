// Stands in for Compose's DelegatableNode: a node a tree search visits.
package unnamed;

public interface DelegatableNode {
}
