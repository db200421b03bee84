// Stands in for Compose's Canvas under a draw scope; the stand-in draws nothing.
package unnamed;

public final class DrawCanvas {
    public final void save() {
    }

    public final void restore() {
    }

    public final void clipPath(PathHolder path) {
    }
}
