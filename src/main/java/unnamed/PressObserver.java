/*
 * A suspend lambda that is also its own flow collector. invokeSuspend starts collecting the
 * interaction source's flow, passing this as both collector and continuation. Each emitted
 * interaction then reaches emit, which sets the pressed state. label lets the body start only once
 * per instance. create makes a fresh instance for each launch, sharing the same source and state.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * The connect button's press watcher (kind 1): follows the interaction source's presses into the
 * pressed state, true on a press and false when it is released or cancelled.
 */
public final class PressObserver extends SuspendLambda implements Function2<Object, Object, Object>, FlowCollector {
    public final InteractionSource interactions;
    public final MutableState pressed;
    public final int kind;
    public int label;

    public PressObserver(InteractionSource interactions, MutableState pressed, Continuation continuation, int kind) {
        super(2, continuation);
        this.interactions = interactions;
        this.pressed = pressed;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new PressObserver(interactions, pressed, continuation, kind);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((PressObserver) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object emit(Object interaction, Continuation continuation) {
        // Interactions other than these three leave pressed unchanged. emit never suspends, so
        // each interaction is handled as soon as it is emitted.
        if (interaction instanceof PressInteraction.Press) {
            pressed.setValue(true);
        } else if (interaction instanceof PressInteraction.Release || interaction instanceof PressInteraction.Cancel) {
            pressed.setValue(false);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (label != 0) {
            // A shared flow's collect never returns.
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // label is set before collecting, so any later resumption of this instance takes the error
        // path above.
        label = 1;
        // collect's return value is passed straight back, so while it waits for interactions this
        // lambda suspends with it.
        return interactions.interactions.collect(this, this);
    }
}
