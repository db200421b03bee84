// Stands in for Compose's text field selection state: value, drag position, handle and layout.
package unnamed;

public final class TextFieldState {
    public TextEditState value;
    public PackedOffset drag;
    public final MutableState directionState = new MutableState(null);
    public TextLayoutState layout;
    public OffsetMapping offsetMapping = offset -> offset;

    public final PackedOffset dragPosition() {
        return drag;
    }

    public final TextEditState currentValue() {
        return value;
    }

    public final TextLayoutLines currentLayoutResult() {
        return layout == null ? null : layout.textHolder.text;
    }
}
