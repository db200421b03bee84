// Stands in for Compose's modifier elements that the plain views take no part of (clip, offset,
// border, graphics layer, scroll, animation...): kept in the chain under their kind, they do nothing.
package unnamed;

public final class KeptModifier implements Modifier {
    public final String kind;

    public KeptModifier(String kind) {
        this.kind = kind;
    }
}
