// Stands in for Compose's VisualTransformation; this base shows the text as it is.
package unnamed;

public class VisualTransform {
}
