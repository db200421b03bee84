// Stands in for Compose's MaterialTheme colour scheme local and its colour tokens (0 primary, 1 on-surface).
package unnamed;

public final class ColorSchemes {
    public static final CompositionLocalKey localColorScheme = new CompositionLocalKey(new ColorScheme());

    public static long fromToken(ColorScheme scheme, int token) {
        return token == 0 ? scheme.primary : scheme.onSurface;
    }
}
