// Stands in for Compose's TextFieldValue: the text, its packed selection and composition.
package unnamed;

public final class TextEditState {
    public final String text;
    public final long selection;
    public final TextRange composition;

    public TextEditState(String text, long selection, TextRange composition) {
        this.text = text;
        this.selection = selection;
        this.composition = composition;
    }
}
