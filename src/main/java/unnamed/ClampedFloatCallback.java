/*
 * Forwards a scroll delta to the state's onDelta handler and records the sign of the consumed
 * amount in the forward and backward flags. A NaN delta returns 0 and leaves both flags unchanged.
 */
package unnamed;

public final class ClampedFloatCallback implements DeltaScope {
    public final DeltaScrollState source;

    public ClampedFloatCallback(DeltaScrollState source) {
        this.source = source;
    }

    @Override
    public final float update(float delta) {
        if (Float.isNaN(delta)) {
            return 0.0f;
        }
        final DeltaScrollState state = this.source;
        float consumed = ((Number) state.onDelta.drawFrame(delta)).floatValue();
        state.lastScrollForward.setValue(consumed > 0.0f);
        state.lastScrollBackward.setValue(consumed < 0.0f);
        return consumed;
    }
}
