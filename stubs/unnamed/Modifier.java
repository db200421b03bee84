// Stands in for Compose's Modifier: a chain of elements. Sizes, padding, draw blocks, backgrounds,
// clicks and semantics reach the node's view; clip and animation modifiers are kept but do nothing.
package unnamed;

public interface Modifier {
    default Modifier then(Modifier other) {
        if (other == ModifierCompanion.INSTANCE) {
            return this;
        }
        return this == ModifierCompanion.INSTANCE ? other : new ModifierChain(this, other);
    }

    /** The innermost element of this chain that is a kind, or null. */
    default Object find(Class kind) {
        return kind.isInstance(this) ? this : null;
    }
}
