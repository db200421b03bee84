/*
 * Copies the primary and secondary text colours from VpnScreens once, when this class is
 * initialised.
 */
package unnamed;

/** The help dialog's text colours. */
public final class DialogColors {
    public static final long headingColor = VpnScreens.textColorPrimary;
    public static final long bodyColor = VpnScreens.textColorSecondary;
}
