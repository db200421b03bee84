// Stands in for Compose's InfiniteTransition.TransitionAnimationState: the animated value's state.
package unnamed;

public final class TransitionValue {
    public final ReadableState state;

    public TransitionValue(ReadableState state) {
        this.state = state;
    }
}
