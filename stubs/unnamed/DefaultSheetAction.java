// Stands in for Compose's default sheet animation spec; animations here jump.
package unnamed;

public final class DefaultSheetAction implements SheetAction {
}
