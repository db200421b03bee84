// Stands in for Material's Surface: a box holding its content's views (its colour draws nothing).
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ColoredPanel {
    public static void show(Modifier modifier, CornerShape shape, long color, long contentColor, float elevation, Function2 content, Composer composer, int changed, int defaults) {
        // Shape, elevation and content colour go unused here, unlike Material's Surface.
        composer.startNode(new BoxPolicy(null), modifier);
        content.invoke(composer, 0);
        composer.end(true);
    }
}
