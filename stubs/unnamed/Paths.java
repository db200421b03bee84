// Stands in for Compose's AndroidPath_androidKt.Path().
package unnamed;

public final class Paths {
    public static PathHolder create() {
        return new PathHolder();
    }

    public static android.graphics.Path.Direction direction(PathDirection direction) {
        return direction == PathDirection.Clockwise ? android.graphics.Path.Direction.CW : android.graphics.Path.Direction.CCW;
    }
}
