// Stands in for Compose's empty DraggableAnchors.
package unnamed;

public final class EmptyAnchors extends AnchorSet {
    public static final EmptyAnchors INSTANCE = new EmptyAnchors();
}
