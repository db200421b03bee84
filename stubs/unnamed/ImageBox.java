// Stands in for Compose's Image: an ImageView with its description, cropped to fill its size
// when the content scale says so.
package unnamed;

public final class ImageBox {
    public static void render(IconPainter painter, String description, Modifier modifier, BoxAlignment alignment, Object contentScale, float alpha, Object colorFilter, Composer composer, int changed, int defaults) {
        // Alignment, alpha and colorFilter are ignored, where Compose's Image applies them.
        ImageLook look = new ImageLook(painter.drawable, description, ColorValue.UNSPECIFIED);
        look.crop = contentScale == ContentScales.crop;
        composer.leaf(look, modifier);
    }
}
