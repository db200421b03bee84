// Stands in for the draw block a draw node hands its scope to.
package unnamed;

import kotlin.jvm.functions.Function1;

public class DrawDelegate {
    public Function1 block;

    public final void invoke(DrawScope drawScope) {
        block.invoke(drawScope);
    }

    /** A draw handed on with its canvas, transform, brush and path; none of the app's comes here. */
    public final void draw(CanvasRef canvas, TransformInfo transform, BrushInfo brush, PathInfo path) {
    }
}
