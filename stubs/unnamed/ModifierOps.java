// Stands in for Compose's colour, padding and button helpers the screens call.
package unnamed;

public final class ModifierOps {
    /** Compose's Color(argb): the ARGB moved to the high 32 bits. */
    public static long colorOf(long argb) {
        return (argb & 0xFFFFFFFFL) << 32;
    }

    /** Padding does nothing in the plain views. */
    public static Modifier padding(Modifier modifier, float start, float top, float end, float bottom, int defaults) {
        return modifier;
    }

    public static Modifier paddingSymmetric(Modifier modifier, float horizontal, float vertical, int defaults) {
        return modifier;
    }

    /** Compose resolves composed modifiers here; the stand-in has none. */
    public static Modifier materialize(Composer composer, Modifier modifier) {
        return modifier;
    }

    /** An outlined button with no content: a clickable box. */
    public static void outlinedButton(Action onClick, Modifier modifier, boolean enabled, RoundedShape shape, ButtonColors colors, Object border, Object contentPadding, Composer composer, int changed) {
        composer.leaf(new BoxPolicy(null), modifier.then(new ClickModifier(enabled, onClick)));
    }
}
