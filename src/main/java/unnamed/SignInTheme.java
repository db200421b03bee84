/*
 * Exposes the main screen's primary, secondary and accent colours under sign-in names. It draws
 * the logo as a single image leaf with an unspecified colour and does not read the changed flags.
 */
package unnamed;

import guru.izi.vpn.R;

/** The sign-in screen's colours and logo. */
public final class SignInTheme {
    public static final long primaryText = VpnScreens.textColorPrimary;
    public static final long secondaryText = VpnScreens.textColorSecondary;
    public static final long accent = VpnScreens.colorAccent;

    public static void logo(Modifier modifier, Composer composer, int changed) {
        composer.leaf(new ImageLook(R.drawable.izi_arrow_mark, null, ColorValue.UNSPECIFIED), modifier);
    }
}
