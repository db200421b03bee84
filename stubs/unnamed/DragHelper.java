// Stands in for the drag helper a panel keeps; the app calls none of it.
package unnamed;

public final class DragHelper {
}
