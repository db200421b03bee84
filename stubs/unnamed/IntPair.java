// Stands in for Compose's two-int value (IntSize / IntOffset) a saver restores from a list.
package unnamed;

public final class IntPair {
    public final int first;
    public final int second;

    public IntPair(int first, int second) {
        this.first = first;
        this.second = second;
    }
}
