// Stands in for Compose's composition owner: what a dispose callback disposes.
package unnamed;

public class ComposeRoot {
    public boolean disposed;

    /**
     * Only sets the flag; Compose's dispose also tears the composition down.
     */
    public void dispose() {
        disposed = true;
    }

    /** As a content draw scope: nothing draws through it (DrawBehind draws the app's blocks). */
    public void drawContent() {
    }
}
