// Stands in for Compose's animation spec of a sheet move; animations here jump, so it holds nothing.
package unnamed;

public interface SheetAction {
}
