package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/** The Compose stand-in's background, composable lambda and BoxWithConstraints helpers. */
public abstract class TrustManagerBase {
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

    /** The remembered composable lambda of this key, its body brought up to date. */
    public static ComposableLambdaImpl composableLambda(int key, Object block, Composer composer) {
        Object lambda = composer.rememberedValue();
        if (lambda == EmptyState.EMPTY) {
            lambda = new ComposableLambdaImpl(key, block);
            composer.updateRememberedValue(lambda);
        }
        ((ComposableLambdaImpl) lambda).block = block;
        return (ComposableLambdaImpl) lambda;
    }

    /**
     * A box whose content reads its constraints. The stand-in composes before layout, so they
     * are the display's size.
     */
    public static void boxWithConstraints(Modifier modifier, BoxAlignment alignment, Function3 content, Composer composer, int changed) {
        DisplayMetrics metrics = ((Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext)).getResources().getDisplayMetrics();
        ConstraintsScope scope = new ConstraintsScope(new Density(metrics.density), Constraints.of(metrics.widthPixels, metrics.heightPixels));
        composer.startNode(new BoxPolicy(alignment), modifier);
        content.invoke(scope, composer, 0);
        composer.end(true);
    }

    /** Compose's Icons.Filled.Close: the platform's close icon. */
    /** Compose's Offset from a two-float vector: the floats packed in a long. */
    public static long packLong(DecoderInput vector) {
        return PackedOffset.of(vector.first, vector.second);
    }

    public static IconPainter crossIcon() {
        return new IconPainter(android.R.drawable.ic_menu_close_clear_cancel);
    }

    /** Compose's BackHandler: while enabled, the activity's back press calls onBack. */
    public static void backHandler(boolean enabled, Function0 onBack, Composer composer, int changed, int defaults) {
        Object callback = composer.rememberedValue();
        if (callback == EmptyState.EMPTY) {
            callback = new BackCallback((BaseActivity) composer.consume(AndroidCompositionLocals_androidKt.LocalContext));
            composer.updateRememberedValue(callback);
        }
        ((BackCallback) callback).enabled = enabled;
        ((BackCallback) callback).onBack = onBack;
    }
}
