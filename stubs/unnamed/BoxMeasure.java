// Stands in for Compose's Box, BoxWithConstraints and BoxKt.maybeCachedBoxMeasurePolicy.
package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import kotlin.jvm.functions.Function3;

public final class BoxMeasure {
    public static BoxPolicy boxPolicy(BoxAlignment alignment, boolean propagateMinConstraints) {
        // propagateMinConstraints is ignored; Compose's Box passes its minimum constraints on to
        // its children when it is true.
        return new BoxPolicy(alignment);
    }

    /** Compose's Box without content: an empty node, which draws its draw modifiers. */
    public static void box(Modifier modifier, Composer composer, int changed) {
        composer.leaf(android.view.View::new, modifier);
    }

    /**
     * A box whose content reads its constraints. The stand-in composes before layout, so they
     * are the display's size.
     */
    public static void boxWithConstraints(Modifier modifier, BoxAlignment alignment, Function3 content, Composer composer, int changed) {
        DisplayMetrics metrics = ((Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext)).getResources().getDisplayMetrics();
        ConstraintsScope scope = new ConstraintsScope(new Density(metrics.density), Constraints.of(metrics.widthPixels, metrics.heightPixels));
        composer.startNode(new BoxPolicy(alignment), modifier);
        content.invoke(scope, composer, 0);
        composer.end(true);
    }
}
