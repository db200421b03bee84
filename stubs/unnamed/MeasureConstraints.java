// Stands in for the constraints a child is measured under; the app calls none of it.
package unnamed;

public final class MeasureConstraints {
}
