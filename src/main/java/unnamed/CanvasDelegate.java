/*
 * Forwards every draw call, with its canvas, transform, brush and path, to the DrawDelegate this
 * object holds.
 */
package unnamed;

public final class CanvasDelegate extends NodeHelper {
    public final DrawDelegate delegate = new DrawDelegate();

    public final void draw(CanvasRef canvas, TransformInfo transform, BrushInfo brush, PathInfo path) {
        this.delegate.draw(canvas, transform, brush, path);
    }
}
