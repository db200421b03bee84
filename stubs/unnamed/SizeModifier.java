// Stands in for Compose's size elements: a width or height in dp, or the fraction of the parent's
// width or height to fill; NaN where the element sets none.
package unnamed;

public final class SizeModifier implements Modifier {
    public final float width;
    public final float height;
    public final float fillWidth;
    public final float fillHeight;

    public SizeModifier(float width, float height, float fillWidth, float fillHeight) {
        this.width = width;
        this.height = height;
        this.fillWidth = fillWidth;
        this.fillHeight = fillHeight;
    }
}
