// Stands in for Compose's animateFloatAsState and infinite transitions: each value jumps to its
// target (a repeating one stays at its end value).
package unnamed;

public final class FloatAnimations {
    public static ReadableState animateFloatAsState(float target, AnimSpec spec, String label, Composer composer, int changed, int defaults) {
        return new MutableState(target);
    }

    public static Object infiniteTransition(int defaults, Composer composer) {
        // Null here, where Compose returns an InfiniteTransition.
        return null;
    }

    public static TransitionValue animateFloat(Object transition, float initial, float target, AnimSpec spec, Composer composer, int changed, int defaults) {
        return new TransitionValue(new MutableState(target));
    }
}
