/*
 * Draw lambda that first draws the receiver's existing content and then fills a rectangle with the
 * stored brush, top-left position, size and style. Because of this order, the rectangle is painted
 * on top of the content.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PaintBlock implements Function1 {
    public final Brush brush;
    public final long topLeft;
    public final long size;
    public final PaintStyle style;

    /**
     * The brush must be a SolidFill, though it is stored as Brush.
     */
    public PaintBlock(SolidFill brush, long topLeft, long size, PaintStyle style) {
        this.brush = brush;
        this.topLeft = topLeft;
        this.size = size;
        this.style = style;
    }

    @Override
    public final Object invoke(Object obj) {
        ComposeRoot composeRoot = (ComposeRoot) obj;
        // Content is drawn before the fill; swapping these two calls would hide the rectangle
        // behind the content.
        composeRoot.drawContent();
        DrawHelpers.fillRect(composeRoot, this.brush, this.topLeft, this.size, 0.0f, this.style, 104);
        return Unit.INSTANCE;
    }
}
