// Stands in for Compose's VisualTransformation; this base shows the text as it is.
package unnamed;

public class VisualTransform {
    /** Compose's VisualTransformation.None: the text shows as it is. */
    public static final VisualTransform plainTransformation = new VisualTransform();
}
