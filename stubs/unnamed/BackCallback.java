// Stands in for androidx.activity's OnBackPressedCallback as Compose's BackHandler registers it:
// while remembered and enabled, the activity's back press calls onBack.
package unnamed;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import kotlin.jvm.functions.Function0;

public final class BackCallback implements Composer.RememberObserver {
    public final BaseActivity activity;
    public boolean enabled;
    public Function0 onBack;

    public BackCallback(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRemembered() {
        activity.backCallbacks.add(this);
    }

    @Override
    public final void onForgotten() {
        activity.backCallbacks.remove(this);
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
