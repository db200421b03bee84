// Stands in for Compose's MaterialTheme colour scheme local and its colour tokens (0 primary, 1 on-surface).
package unnamed;

public final class ColorSchemes {
    public static final CompositionLocalKey localColorScheme = new CompositionLocalKey(new ColorScheme());

    /** The tokens and the disabled alpha of a text button's default colours. */
    public static final int contentColor = 0;
    public static final int disabledColor = 1;
    public static final float disabledAlpha = 0.38f;

    public static long fromToken(ColorScheme scheme, int token) {
        // Every token but 0 gives onSurface, where Compose's fromToken resolves each token to its
        // own role.
        return token == 0 ? scheme.primary : scheme.onSurface;
    }
}
