// Stands in for the toolkit base class StateHolder extends; it adds nothing StateHolder reads.
package unnamed;

import android.graphics.Typeface;

public class TypefaceLoader {
    /** Compose's font resolution: the stand-in shows every family in the default typeface. */
    public static Typeface load(FontFamilies family, FontLoadingDefaults loader) {
        return Typeface.DEFAULT;
    }

    /** Compose's AnimatedContent: the stand-in jumps to the target and shows its content in a box. */
    public static void animatedContent(Object targetState, Modifier modifier, Object transitionSpec, BoxAlignment alignment, String label, Object contentKey, ComposableLambdaImpl content, Composer composer, int changed) {
        composer.startNode(new BoxPolicy(alignment), modifier != null ? modifier : ModifierCompanion.INSTANCE);
        content.invoke(null, targetState, composer, 0);
        composer.end(true);
    }
}
