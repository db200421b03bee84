// Stands in for Compose's layout, draw and animation modifier elements (size, padding, clip,
// background...): kept in the chain under their kind, they do nothing to the plain views.
package unnamed;

public final class KeptModifier implements Modifier {
    public final String kind;

    public KeptModifier(String kind) {
        this.kind = kind;
    }
}
