/*
 * Coroutine scope tied to the composition. Its context comes from a new MainScope created with
 * this object, and onForgotten cancels it, which cancels every coroutine launched in it.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * The sign-in screen's coroutine scope (rememberCoroutineScope): the main thread, cancelled when
 * the screen leaves the composition.
 */
public final class TaskScope implements CoroutineScope, Composer.RememberObserver {
    /**
     * Only the MainScope's context is kept, so cancelling this object cancels that context's job.
     */
    private final CoroutineContext context = CoroutineScopeKt.MainScope().getCoroutineContext();

    @Override
    public final CoroutineContext getCoroutineContext() {
        return context;
    }

    @Override
    public final void onRemembered() {
    }

    @Override
    public final void onForgotten() {
        CoroutineScopeKt.cancel(this, null);
    }
}
