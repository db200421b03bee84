package unnamed;

import kotlin.jvm.functions.Function2;

/** Compose stand-in members called under this name: button colour tokens (ColorSchemes.fromToken) and LaunchedEffect. */
public final class ExceptionUtils {
    public static final int contentColor = 0;
    public static final int disabledColor = 1;
    public static final float disabledAlpha = 0.38f;

    /** Compose's statusBarsPadding: kept, the plain views lie below the status bar already. */
    public static ModifierChain statusBarsPadding(Modifier modifier) {
        return ModifierChain.keep(modifier, "statusBarsPadding");
    }

    /** Compose's LaunchedEffect(key): block runs while the key stays the same. */
    public static void launchedEffect(Composer composer, Function2 block, Object key) {
        boolean changed = composer.changed(key);
        Object launcher = composer.rememberedValue();
        if (changed || launcher == EmptyState.EMPTY) {
            composer.updateRememberedValue(new EffectLauncher(composer.parentContext, block));
        }
    }
}
