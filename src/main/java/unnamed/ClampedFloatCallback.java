package unnamed;

public final class ClampedFloatCallback implements DeltaScope {
    public final DeltaScrollState source;

    public ClampedFloatCallback(DeltaScrollState source) {
        this.source = source;
    }

    @Override
    public final float update(float f) {
        // NaN returns 0 without calling onDelta and leaves both direction flags as they were.
        if (Float.isNaN(f)) {
            return 0.0f;
        }
        final DeltaScrollState state = this.source;
        float floatValue = ((Number) state.onDelta.drawFrame(f)).floatValue();
        // A consumed value of exactly 0 clears both direction flags.
        state.lastScrollForward.setValue(floatValue > 0.0f);
        state.lastScrollBackward.setValue(floatValue < 0.0f);
        return floatValue;
    }
}
