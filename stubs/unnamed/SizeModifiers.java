// Stands in for Compose's size modifiers; kept in the chain, they do nothing
// (the plain views take their own sizes).
package unnamed;

public final class SizeModifiers {
    public static ModifierChain fillMaxSize(Modifier modifier, float fraction) {
        return ModifierChain.keep(modifier, "fillMaxSize");
    }

    public static ModifierChain fillMaxWidth(Modifier modifier, float fraction) {
        return ModifierChain.keep(modifier, "fillMaxWidth");
    }

    public static ModifierChain height(Modifier modifier, float height) {
        return ModifierChain.keep(modifier, "height");
    }

    public static ModifierChain width(float width) {
        return ModifierChain.keep(ModifierCompanion.INSTANCE, "width");
    }

    public static ModifierChain size(Modifier modifier, float size) {
        return ModifierChain.keep(modifier, "size");
    }

    public static ModifierChain size(Modifier modifier, float width, float height) {
        return ModifierChain.keep(modifier, "size");
    }
}
