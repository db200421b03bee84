// Stands in for Compose's Painter and ImageVector: the drawable an ImageView shows.
package unnamed;

public final class IconPainter {
    public final int drawable;

    public IconPainter(int drawable) {
        this.drawable = drawable;
    }
}
