// Stands in for Compose's DrawTransform of a draw context (the context is its owner).
package unnamed;

public final class DrawTransform {
    public final Object owner;

    public DrawTransform(Object owner) {
        this.owner = owner;
    }
}
