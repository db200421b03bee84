// Stands in for the listener a panel tells of its state; the app calls none of it.
package unnamed;

public interface StateListener {
}
