// Stands in for the interface AbstractDelegate's subclasses serve; the app calls none of it.
package unnamed;

public interface Delegate {
}
