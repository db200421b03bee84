// Stands in for Compose's painterResource.
package unnamed;

public final class Surface {
    public static IconPainter painterOf(int drawable, Composer composer) {
        return new IconPainter(drawable);
    }
}
