package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class CallbackContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ContentReference action;
    public boolean cancelled;

    public CallbackContinuation(ContentReference eventbase, Continuation ib2) {
        // Arity 2 matches invoke's two arguments: the Boolean flag and the context.
        super(2, ib2);
        this.action = eventbase;
    }

    @Override
    public final Continuation create(Object obj, Continuation ib2) {
        CallbackContinuation callbackContinuation = new CallbackContinuation(this.action, ib2);
        // A non-Boolean argument throws ClassCastException here.
        callbackContinuation.cancelled = ((Boolean) obj).booleanValue();
        return callbackContinuation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Boolean) obj).booleanValue();
        // Each call builds a fresh instance, so the flag is never shared between invocations.
        CallbackContinuation callbackContinuation = (CallbackContinuation) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        callbackContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // When cancelled is true the action is skipped, but Unit is still returned.
        if (!this.cancelled) {
            this.action.run();
        }
        return Unit.INSTANCE;
    }
}
