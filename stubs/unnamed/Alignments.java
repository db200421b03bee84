// Stands in for Compose's Alignment companion.
package unnamed;

import android.view.Gravity;

/**
 * Each alignment here is a set of Android Gravity flags, not one of Compose's bias-based
 * alignments.
 */
public final class Alignments implements BoxScope {
    public static final HorizontalAlignment start = new HorizontalAlignment(Gravity.START);
    public static final HorizontalAlignment centerHorizontally = new HorizontalAlignment(Gravity.CENTER_HORIZONTAL);
    public static final VerticalAlignment centerVertically = new VerticalAlignment(Gravity.CENTER_VERTICAL);
    public static final BoxAlignment topStart = new BoxAlignment(Gravity.TOP | Gravity.START);
    public static final BoxAlignment center = new BoxAlignment(Gravity.CENTER);
    public static final BoxAlignment centerStart = new BoxAlignment(Gravity.CENTER_VERTICAL | Gravity.START);
    public static final BoxAlignment centerEnd = new BoxAlignment(Gravity.CENTER_VERTICAL | Gravity.END);
    public static final BoxAlignment topEnd = new BoxAlignment(Gravity.TOP | Gravity.END);
    /** Compose's BoxScopeInstance: align places a box child. */
    public static final Alignments BOX_SCOPE = new Alignments();

    public final ModifierChain align(Modifier modifier, BoxAlignment alignment) {
        return new ModifierChain(modifier, alignment);
    }
}
