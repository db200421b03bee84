// Stands in for Compose's TextFieldColors; the plain field shows the text colour.
package unnamed;

public final class TextFieldColors {
    public final long textColor;

    public TextFieldColors(long textColor) {
        this.textColor = textColor;
    }
}
