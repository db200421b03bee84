// Stands in for Compose's Dp: a length in density-independent pixels, ordered by value.
package unnamed;

public final class Dp implements Comparable<Dp> {
    public final float value;

    public Dp(float value) {
        this.value = value;
    }

    @Override
    public final int compareTo(Dp other) {
        return Float.compare(value, other.value);
    }
}
