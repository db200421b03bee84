// Stands in for a keyed node's interface; the app calls none of it.
package unnamed;

public interface KeyedNode {
}
