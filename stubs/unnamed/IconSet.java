// Stands in for Compose's Icons.Filled.Refresh: the platform's rotate icon.
package unnamed;

public final class IconSet {
    public static IconPainter refresh() {
        return new IconPainter(android.R.drawable.ic_menu_rotate);
    }
}
