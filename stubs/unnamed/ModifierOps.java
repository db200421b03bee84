// Stands in for Compose's colour, padding and button helpers the screens call.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ModifierOps {
    /** An empty composable slot: composes nothing. */
    public static final kotlin.jvm.functions.Function2 defaultSlot = (composer, changed) -> kotlin.Unit.INSTANCE;

    /** Padding is kept and does nothing in the plain views. */
    public static ModifierChain padding(Modifier modifier, float start, float top, float end, float bottom, int defaults) {
        return ModifierChain.keep(modifier, "padding");
    }

    /** An outlined button with no content: a clickable box. */
    public static void outlinedButton(Action onClick, Modifier modifier, boolean enabled, RoundedShape shape, ButtonColors colors, Object border, Object contentPadding, Composer composer, int changed) {
        composer.leaf(new BoxPolicy(null), modifier.then(new ClickModifier(enabled, onClick)));
    }

    /** Compose's drawBehind: kept, the plain views draw nothing. */
    public static ModifierChain decorate(Modifier modifier, Function1 onDraw) {
        return ModifierChain.keep(modifier, "drawBehind");
    }
}
