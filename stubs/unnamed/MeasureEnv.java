// Stands in for the scope a child is measured in; the app calls none of it.
package unnamed;

public interface MeasureEnv {
}
