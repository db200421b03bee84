// Stands in for Compose's DefaultScrollableState: its delta callback and the last scroll direction.
package unnamed;

public final class DeltaScrollState {
    public final OnDelta onDelta;
    public final MutableState lastScrollForward = new MutableState(false);
    public final MutableState lastScrollBackward = new MutableState(false);

    public DeltaScrollState(OnDelta onDelta) {
        this.onDelta = onDelta;
    }

    /** Takes a delta, returns the part consumed (a Float). */
    public interface OnDelta {
        Object drawFrame(float delta);
    }
}
