/*
 * Coroutine lambda that takes a Boolean flag and runs the stored ContentReference action only when
 * the flag is false. invoke creates a fresh instance carrying the flag and runs its body at once
 * with Unit.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class CallbackContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ContentReference action;
    public boolean cancelled;

    public CallbackContinuation(ContentReference action, Continuation completion) {
        super(2, completion);
        this.action = action;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        CallbackContinuation callbackContinuation = new CallbackContinuation(this.action, completion);
        // Each create call unboxes the argument into a new instance, so the flag is never shared
        // between invocations.
        callbackContinuation.cancelled = ((Boolean) value).booleanValue();
        return callbackContinuation;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        ((Boolean) value).booleanValue();
        CallbackContinuation callbackContinuation = (CallbackContinuation) create(value, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        // The body runs synchronously, and Unit is returned whether or not the action ran.
        callbackContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure, before the action is considered.
        ResultKt.throwOnFailure(result);
        if (!this.cancelled) {
            this.action.run();
        }
        return Unit.INSTANCE;
    }
}
