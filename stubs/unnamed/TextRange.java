// Stands in for Compose's TextRange; the plain EditText keeps its own selection.
package unnamed;

public class TextRange {
}
