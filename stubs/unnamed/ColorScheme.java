// Stands in for Compose's Material 3 ColorScheme (the two roles the button reads) and its button colour cache.
package unnamed;

public final class ColorScheme {
    public final long primary = ColorUtils.color(4291869951L);
    public final long onSurface = ColorUtils.color(4293256677L);
    public ButtonColors cachedButtonColors;
}
