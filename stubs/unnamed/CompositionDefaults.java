// Stands in for Compose's OutlinedTextFieldDefaults.
package unnamed;

public final class CompositionDefaults {
    public static TextFieldColors textFieldColors(long focusedText, long unfocusedText, long focusedBorder, long unfocusedBorder, long cursor, long selection, long container, Composer composer, int changed) {
        return new TextFieldColors(focusedText);
    }
}
