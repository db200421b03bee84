// Stands in for Compose's BringIntoViewSpec companion; the plain views scroll by themselves.
package unnamed;

public final class StyleDefaults {
    public static final StyleDefaults instance = new StyleDefaults();
}
