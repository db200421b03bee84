// Stands in for Compose's Icons.Filled.Refresh and Icons.Filled.Close: the platform's rotate and
// close icons.
package unnamed;

public final class IconSet {
    public static IconPainter refresh() {
        return new IconPainter(android.R.drawable.ic_menu_rotate);
    }

    /** Compose's Icons.Filled.Close: the platform's close icon. */
    public static IconPainter crossIcon() {
        return new IconPainter(android.R.drawable.ic_menu_close_clear_cancel);
    }
}
