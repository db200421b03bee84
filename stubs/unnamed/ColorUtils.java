// Stands in for Compose's Color(argb) and its padding and modifier helpers.
package unnamed;

public final class ColorUtils {
    /** Compose's Color(argb): the ARGB moved to the high 32 bits. */
    public static long color(long argb) {
        return (argb & 0xFFFFFFFFL) << 32;
    }

    /** Symmetric padding in dp; an argument left at its default is passed as 0, the default. */
    public static ModifierChain padding(Modifier modifier, float horizontal, float vertical, int defaults) {
        return new ModifierChain(modifier, new PaddingModifier(horizontal, vertical, horizontal, vertical));
    }

    /** Compose resolves composed modifiers here; the stand-in has none, so the chain stays. */
    public static ModifierChain materialize(Composer composer, Modifier modifier) {
        return modifier instanceof ModifierChain ? (ModifierChain) modifier : new ModifierChain(modifier, ModifierCompanion.INSTANCE);
    }

    /** Compose's rememberScrollState: the scroll offset, remembered in the composition. */
    public static MutableState rememberScrollState(Composer composer) {
        Object state = composer.rememberedValue();
        if (state == EmptyState.EMPTY) {
            state = States.mutableStateOf(0);
            composer.updateRememberedValue(state);
        }
        return (MutableState) state;
    }

    /** Kept and doing nothing: the plain views do not scroll. */
    public static ModifierChain verticalScroll(Modifier modifier, MutableState state) {
        return ModifierChain.keep(modifier, "verticalScroll");
    }
}
