// Stands in for Compose's Arrangement.
package unnamed;

public final class Arrangements {
    public static final VerticalArrangement top = new VerticalArrangement();
    public static final HorizontalArrangement start = new HorizontalArrangement();
    public static final HorizontalArrangement center = new HorizontalArrangement();
}
