/*
 * Copies every value of a StateFlow into a MutableState; invoke starts the collection with this
 * object as its collector and emit does the copying.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.StateFlow;

/** An effect block that copies every value of a StateFlow into a state the composition reads. */
public final class FlowMirror implements Function2, FlowCollector {
    public final StateFlow flow;
    public final MutableState state;

    public FlowMirror(StateFlow flow, MutableState state) {
        this.flow = flow;
        this.state = state;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Collecting a StateFlow never completes on its own, so this suspends until the calling
        // coroutine is cancelled.
        return flow.collect(this, (Continuation) continuation);
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // Each emitted value replaces the state's value, so the composition reads the latest one.
        state.setValue(value);
        return Unit.INSTANCE;
    }
}
