// Stands in for Compose's DrawScope.drawRect with a brush on a composition-owner scope, which no
// view draws through (DrawScope draws the app's blocks).
package unnamed;

public final class DrawHelpers {
    /**
     * Draws nothing, where Compose's drawRect fills the rectangle with the brush.
     */
    public static void fillRect(ComposeRoot scope, Brush brush, long topLeft, long size, float alpha, PaintStyle style, int defaults) {
    }
}
