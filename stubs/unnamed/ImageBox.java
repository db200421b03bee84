// Stands in for Compose's Image: an ImageView with its description.
package unnamed;

public final class ImageBox {
    public static void render(IconPainter painter, String description, Modifier modifier, BoxAlignment alignment, Object contentScale, float alpha, Object colorFilter, Composer composer, int changed, int defaults) {
        composer.leaf(new ImageLook(painter.drawable, description, ColorValue.UNSPECIFIED), modifier);
    }
}
