// Stands in for Compose's default font family resolver.
package unnamed;

public final class FontLoadingDefaults {
    public static final FontLoadingDefaults loader = new FontLoadingDefaults();
}
