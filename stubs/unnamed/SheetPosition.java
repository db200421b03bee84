// Stands in for Compose's SheetValue: the positions a bottom sheet rests at.
package unnamed;

public enum SheetPosition {
    Hidden,
    Expanded,
    PartiallyExpanded
}
