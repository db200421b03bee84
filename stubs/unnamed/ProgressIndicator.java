// Stands in for Compose's BoxScope.AnimatedVisibility as the icon uses it: the content shows at
// once, with no animation.
package unnamed;

public final class ProgressIndicator {
    public static void show(BoxScope scope, BoxAlignment anchor, ComposableLambdaImpl content, Composer composer, int changed) {
        content.invoke(scope, composer, changed);
    }
}
