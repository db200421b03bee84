// Stands in for a callback a panel runs when it reaches a state; the app calls none of it.
package unnamed;

public interface StateCallback {
}
