// Stands in for Compose's CombinedModifier: outer then inner.
package unnamed;

public final class ModifierChain implements Modifier {
    public final Modifier outer;
    public final Modifier inner;

    public ModifierChain(Modifier outer, Modifier inner) {
        this.outer = outer;
        this.inner = inner;
    }

    /** modifier followed by an element of this kind that does nothing. */
    public static ModifierChain keep(Modifier modifier, String kind) {
        return new ModifierChain(modifier, new KeptModifier(kind));
    }

    @Override
    public final Object find(Class kind) {
        Object found = inner.find(kind);
        return found != null ? found : outer.find(kind);
    }
}
