// Stands in for the base of a Compose measuring node interface; the app calls none of it.
package unnamed;

public interface MeasureTarget {
}
