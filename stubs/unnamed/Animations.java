// Stands in for Compose's animation functions; an animation jumps to its target.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class Animations {
    /** Compose's animateValueAsState: the state holds the target at once. */
    public static ReadableState animateValue(Object target, VectorConverter converter, AnimSpec spec, Object visibilityThreshold, String label, Composer composer, int changed, int defaults) {
        return new MutableState(target);
    }

    public static void animate(float initialValue, float targetValue, float initialVelocity, Object spec, Function2<Float, Float, Unit> block) {
        // Calls block once, with the target and zero velocity; Compose's animate calls it every
        // frame and suspends until the animation ends.
        block.invoke(targetValue, 0.0F);
    }

    /** Compose's AnimatedContent: the stand-in jumps to the target and shows its content in a box. */
    public static void animatedContent(Object targetState, Modifier modifier, Object transitionSpec, BoxAlignment alignment, String label, Object contentKey, ComposableLambdaImpl content, Composer composer, int changed) {
        composer.startNode(new BoxPolicy(alignment), modifier != null ? modifier : ModifierCompanion.INSTANCE);
        content.invoke(null, targetState, composer, 0);
        composer.end(true);
    }
}
