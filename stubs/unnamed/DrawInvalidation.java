// Stands in for Compose's invalidateDraw of a draw node; the stand-in draws through DrawBehind,
// which a new composition draws again, so there is nothing to redo here.
package unnamed;

public final class DrawInvalidation {
    public static void invalidateDraw(DrawModifier node) {
    }
}
