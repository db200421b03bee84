// Stands in for Compose's Icons.AutoMirrored.Filled.ArrowBack: the platform's back icon.
package unnamed;

public final class NavIcons {
    public static IconPainter back() {
        return new IconPainter(android.R.drawable.ic_menu_revert);
    }
}
