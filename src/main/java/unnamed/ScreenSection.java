/*
 * Renders the app's whole screen by passing the composer and change flags on to
 * VpnScreens.content.
 */
package unnamed;

/** The app's screen as a composable slot: VpnScreens' root. */
public final class ScreenSection {
    public static void show(int changed, Composer composer) {
        VpnScreens.content.invoke(composer, changed);
    }
}
