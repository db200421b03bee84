// Stands in for Compose's BlendModeColorFilter (ColorFilter.tint); kept, an image view takes no tint
// from it.
package unnamed;

public final class BlendTint {
    public final int blendMode;
    public final long color;

    public BlendTint(int blendMode, long color) {
        this.blendMode = blendMode;
        this.color = color;
    }
}
