// Stands in for Compose's DrawScope.drawRect with a brush; the stand-in draws nothing.
package unnamed;

public final class DrawHelpers {
    public static void fillRect(ComposeRoot scope, Brush brush, long topLeft, long size, float alpha, PaintStyle style, int defaults) {
    }
}
