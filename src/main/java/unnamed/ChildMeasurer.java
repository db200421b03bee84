package unnamed;

public interface ChildMeasurer extends MeasureTarget {
    /**
     * Takes a continuation, so measuring may suspend before a result is returned.
     */
    Object measureChild(MeasureEnv measureEnv, MeasureConstraints constraints, SuspendContext continuation);
}
