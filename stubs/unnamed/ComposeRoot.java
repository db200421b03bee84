// Stands in for Compose's composition owner: what a dispose callback disposes.
package unnamed;

public class ComposeRoot {
    public boolean disposed;

    public void dispose() {
        disposed = true;
    }

    /** As a content draw scope: the stand-in draws nothing. */
    public void drawContent() {
    }
}
