// Stands in for Compose's FontWeight.
package unnamed;

/**
 * Unlike Compose, accepts weights outside 1..1000.
 */
public final class FontWeights {
    public static final FontWeights medium = new FontWeights(500);
    public static final FontWeights semiBold = new FontWeights(600);
    public static final FontWeights bold = new FontWeights(700);
    public static final FontWeights heavy = new FontWeights(900);
    public final int weight;

    public FontWeights(int weight) {
        this.weight = weight;
    }
}
