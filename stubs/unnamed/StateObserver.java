// Stands in for the toolkit's state observer interface; the app calls none of it.
package unnamed;

public interface StateObserver {
}
