// Stands in for Compose's Arrangement (and its border modifier).
package unnamed;

public final class Arrangements {
    public static final VerticalArrangement top = new VerticalArrangement();
    public static final HorizontalArrangement start = new HorizontalArrangement();
    public static final HorizontalArrangement center = new HorizontalArrangement();

    /** Compose's Modifier.border: kept, drawing nothing. */
    public static ModifierChain border(Modifier modifier, float width, long color, CornerShape shape) {
        return ModifierChain.keep(modifier, "border");
    }
}
