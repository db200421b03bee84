// Stands in for Compose's AndroidPath_androidKt.Path().
package unnamed;

public final class Paths {
    public static PathHolder create() {
        return new PathHolder();
    }
}
