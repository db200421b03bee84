// Stands in for Compose's DrawContext: the size and canvas a draw scope draws on.
package unnamed;

public final class DrawContext {
    public long size;
    public final DrawCanvas canvas = new DrawCanvas();
    public final DrawTransform transform = new DrawTransform(this);

    public DrawContext(long size) {
        this.size = size;
    }

    public final long size() {
        return size;
    }

    public final DrawCanvas canvas() {
        return canvas;
    }
}
