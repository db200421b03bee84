// Stands in for Compose's TextLayoutResult; the plain views lay out their own text.
package unnamed;

public class TextLayoutLines {
}
