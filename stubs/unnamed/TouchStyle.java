// Stands in for Compose's default (touch) BringIntoViewSpec; the plain views scroll by themselves.
package unnamed;

public final class TouchStyle {
    public static final TouchStyle defaultStyle = new TouchStyle();
}
