// Stands in for androidx.activity's OnBackPressedCallback as Compose's BackHandler registers it:
// while remembered and enabled, the activity's back press calls onBack.
package unnamed;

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
}
