// Stands in for Compose's boxed Offset: a packed value as an object.
package unnamed;

public final class LongBox {
    public final long value;

    public LongBox(long value) {
        this.value = value;
    }
}
