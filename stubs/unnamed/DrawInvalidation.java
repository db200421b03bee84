// Stands in for Compose's invalidateDraw; the stand-in draws nothing, so there is nothing to redo.
package unnamed;

public final class DrawInvalidation {
    public static void invalidateDraw(DrawModifier node) {
    }
}
