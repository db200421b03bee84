// Stands in for the toolkit's text value: the plain text a titled entry shows.
package unnamed;

public class TextValue {
    public String text;
}
