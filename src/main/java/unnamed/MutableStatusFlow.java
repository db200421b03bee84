/*
 * Wraps one MutableStateFlow created with the given initial value; readers and writers share it
 * through current.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Holds a value the UI collects; current is a real MutableStateFlow.
 */
public final class MutableStatusFlow {
    public final MutableStateFlow<Object> current;

    public MutableStatusFlow(Object initial) {
        this.current = StateFlowKt.MutableStateFlow(initial);
    }
}
