// Stands in for the layout info Compose places a painter node with: its packed size.
package unnamed;

public final class ContextualInfo {
    public final long size;

    public ContextualInfo(long size) {
        this.size = size;
    }
}
