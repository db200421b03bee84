// Stands in for Compose's size modifiers; sizes are kept to the plain views' own, so these do nothing.
package unnamed;

public final class SizeModifiers {
    public static Modifier fillMaxSize(Modifier modifier, float fraction) {
        return modifier;
    }

    public static Modifier fillMaxWidth(Modifier modifier, float fraction) {
        return modifier;
    }

    public static Modifier height(Modifier modifier, float height) {
        return modifier;
    }

    public static Modifier width(float width) {
        return ModifierCompanion.INSTANCE;
    }

    public static Modifier size(Modifier modifier, float size) {
        return modifier;
    }

    public static Modifier size(Modifier modifier, float width, float height) {
        return modifier;
    }
}
