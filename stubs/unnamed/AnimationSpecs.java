// Stands in for Compose's tween, spring and infiniteRepeatable; animations jump to their target.
package unnamed;

public final class AnimationSpecs {
    public static AnimSpec tween(int durationMillis, int defaults, Object easing) {
        return new AnimSpec();
    }

    public static AnimSpec infiniteRepeatable(AnimSpec animation, int defaults) {
        // Returns animation unwrapped, where Compose wraps it in a spec that repeats it.
        return animation;
    }

    public static AnimSpec spring(float dampingRatio, float stiffness, Object visibilityThreshold, int defaults) {
        return new AnimSpec();
    }
}
