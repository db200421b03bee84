// Stands in for Compose's LaunchedEffect and its LaunchedEffectImpl, which runs its block on the
// main thread while it stays remembered; dropping it or replacing it for new keys cancels the run.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class EffectLauncher implements Composer.RememberObserver {
    public final CoroutineContext context;
    public final Function2 block;
    private Job job;

    public EffectLauncher(CoroutineContext context, Function2 block) {
        this.context = context;
        this.block = block;
    }

    @Override
    public final void onRemembered() {
        // A job still running is not cancelled first, as Compose's LaunchedEffectImpl does.
        job = BuildersKt.launch(CoroutineScopeKt.CoroutineScope(context), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
    }

    @Override
    public final void onForgotten() {
        if (job != null) {
            // Plain cancellation, where Compose passes a LeftCompositionCancellationException.
            job.cancel(null);
        }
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
