// Stands in for Compose's size modifiers: each adds a SizeModifier, which sizes the plain view.
package unnamed;

public final class SizeModifiers {
    private static final float NONE = Float.NaN;

    public static ModifierChain fillMaxSize(Modifier modifier, float fraction) {
        return new ModifierChain(modifier, new SizeModifier(NONE, NONE, fraction, fraction));
    }

    public static ModifierChain fillMaxWidth(Modifier modifier, float fraction) {
        return new ModifierChain(modifier, new SizeModifier(NONE, NONE, fraction, NONE));
    }

    public static ModifierChain height(Modifier modifier, float height) {
        return new ModifierChain(modifier, new SizeModifier(NONE, height, NONE, NONE));
    }

    public static ModifierChain width(float width) {
        // There is no modifier to extend: the chain always starts from the empty modifier, while
        // Compose's width extends its receiver.
        return new ModifierChain(ModifierCompanion.INSTANCE, new SizeModifier(width, NONE, NONE, NONE));
    }

    public static ModifierChain size(Modifier modifier, float size) {
        return size(modifier, size, size);
    }

    public static ModifierChain size(Modifier modifier, float width, float height) {
        return new ModifierChain(modifier, new SizeModifier(width, height, NONE, NONE));
    }
}
