package unnamed;

public final class CallbackContinuation extends SuspendBlock implements Content2 {
    public final ContentReference action;
    public boolean cancelled;

    public CallbackContinuation(ContentReference eventbase, ContentContext ib2) {
        // Arity 2 matches invoke's two arguments: the Boolean flag and the context.
        super(2, ib2);
        this.action = eventbase;
    }

    @Override
    public final ContentContext create(ContentContext ib2, Object obj) {
        CallbackContinuation callbackContinuation = new CallbackContinuation(this.action, ib2);
        // A non-Boolean argument throws ClassCastException here.
        callbackContinuation.cancelled = ((Boolean) obj).booleanValue();
        return callbackContinuation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Boolean) obj).booleanValue();
        // Each call builds a fresh instance, so the flag is never shared between invocations.
        CallbackContinuation callbackContinuation = (CallbackContinuation) create((ContentContext) obj2, obj);
        UnitValue unit = UnitValue.INSTANCE;
        callbackContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultHelper.checkResult(obj);
        // When cancelled is true the action is skipped, but Unit is still returned.
        if (!this.cancelled) {
            this.action.run();
        }
        return UnitValue.INSTANCE;
    }
}
