// Stands in for the view model a panel keeps; the app calls none of it.
package unnamed;

public final class ViewModelRef {
}
