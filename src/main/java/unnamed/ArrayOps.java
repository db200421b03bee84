package unnamed;

/** A ring buffer's slot store: the index wraps by the (power of two) array size. */
public final class ArrayOps {
    /** Marks a slot that holds no value. */
    public static final Object EMPTY = new Object();

    public static void clearSlot(Object[] slots, long index, Object value) {
        slots[(int) index & (slots.length - 1)] = value;
    }
}
