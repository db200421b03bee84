// Stands in for Compose's padding, background, layer, scroll, button and modifier helpers the screens call.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ModifierOps {
    /** An empty composable slot: composes nothing. */
    public static final Function2 defaultSlot = (composer, changed) -> Unit.INSTANCE;

    /** Padding in dp; an argument left at its default is passed as 0, the default. */
    public static ModifierChain padding(Modifier modifier, float start, float top, float end, float bottom, int defaults) {
        return new ModifierChain(modifier, new PaddingModifier(start, top, end, bottom));
    }

    /** An outlined button with no content: a clickable box. */
    public static void outlinedButton(Function0 onClick, Modifier modifier, boolean enabled, RoundedShape shape, ButtonColors colors, Object border, Object contentPadding, Composer composer, int changed) {
        // shape, colors, border and contentPadding are ignored here, while Compose's
        // OutlinedButton draws its shape, colours, border and padding.
        composer.leaf(new BoxPolicy(null), modifier.then(new ClickModifier(enabled, onClick)));
    }

    /** Compose's drawBehind: the node's view draws onDraw behind its content. */
    public static ModifierChain decorate(Modifier modifier, Function1 onDraw) {
        return new ModifierChain(modifier, new DrawBehind(onDraw));
    }

    /** Compose's statusBarsPadding: kept, the plain views lie below the status bar already. */
    public static ModifierChain statusBarsPadding(Modifier modifier) {
        return ModifierChain.keep(modifier, "statusBarsPadding");
    }

    /** A solid background: a brush background of one colour. */
    public static ModifierChain background(Modifier modifier, long color, CornerShape shape) {
        return backgroundBrush(modifier, new SolidFill(color), shape, 0);
    }

    /** A brush background fills the view's bounds with the brush; its shape is not drawn. */
    public static ModifierChain backgroundBrush(Modifier modifier, Brush brush, CornerShape shape, int defaults) {
        return new ModifierChain(modifier, new DrawBehind(scope -> {
            ((DrawScope) scope).fill(brush);
            return Unit.INSTANCE;
        }));
    }

    /** Compose's graphicsLayer: kept, the plain views take no layer. */
    public static ModifierChain graphicsLayer(Modifier modifier, Function1 block) {
        return ModifierChain.keep(modifier, "graphicsLayer");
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
        // This is remembered with plain remember, so the offset is not saved when the activity is
        // recreated, unlike Compose's rememberSaveable-backed ScrollState.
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
