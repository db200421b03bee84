// Stands in for Compose's Size.minDimension.
package unnamed;

public final class SizeMath {
    public static float minDimension(long size) {
        return Math.min(PackedOffset.x(size), PackedOffset.y(size));
    }
}
