// Stands in for Compose's Modifier.Node: the base of the nodes a modifier chain makes.
package unnamed;

public abstract class LayoutNodeBase {
}
