// Stands in for Compose's AnimationVector2D: two animated floats.
package unnamed;

public final class DecoderInput {
    public final float first;
    public final float second;

    public DecoderInput(float first, float second) {
        this.first = first;
        this.second = second;
    }
}
