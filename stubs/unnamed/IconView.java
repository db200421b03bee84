// Stands in for Compose's Icon: an ImageView with its description and tint.
package unnamed;

public final class IconView {
    public static void render(IconPainter icon, String description, Modifier modifier, long tint, Composer composer, int changed, int defaults) {
        composer.leaf(new ImageLook(icon.drawable, description, tint), modifier);
    }
}
