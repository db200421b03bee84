// Stands in for Compose's AnchoredDraggableState: the sheet's offset and its last drag velocity.
package unnamed;

public final class AnchoredDraggable {
    public float offset = Float.NaN;
    public Float lastVelocity = 0.0F;

    public final void dragTo(float newOffset, float velocity) {
        this.offset = newOffset;
        this.lastVelocity = velocity;
    }
}
