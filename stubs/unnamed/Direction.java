// Stands in for Compose's selection Handle: which handle is dragged.
package unnamed;

public enum Direction {
    Cursor,
    SelectionStart,
    SelectionEnd
}
