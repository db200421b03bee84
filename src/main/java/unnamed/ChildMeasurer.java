/*
 * Interface that adds a suspending child-measurement call, taking an environment and constraints,
 * to MeasureTarget.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface ChildMeasurer extends MeasureTarget {
    Object measureChild(MeasureEnv measureEnv, MeasureConstraints constraints, Continuation continuation);
}
