// Stands in for Compose's CombinedModifier: outer then inner.
package unnamed;

public final class ModifierChain implements Modifier {
    public final Modifier outer;
    public final Modifier inner;

    public ModifierChain(Modifier outer, Modifier inner) {
        this.outer = outer;
        this.inner = inner;
    }

    @Override
    public final Object find(Class kind) {
        Object found = inner.find(kind);
        return found != null ? found : outer.find(kind);
    }
}
