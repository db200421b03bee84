// Stands in for kotlinx.coroutines' shared flow buffer: slots by index, oldest held index first.
package unnamed;

public final class RingBuffer {
    /** Marks a slot that holds no value. */
    public static final Object EMPTY = new Object();

    public Object[] slots = new Object[16];
    public long head;
    public long tail;

    /** The index of the oldest slot still held; lower indexes are gone. */
    public final long size() {
        return head;
    }

    /** Drops emptied slots from the tail end. */
    public final void trimTail() {
        while (tail > head && slots[(int) (tail - 1) & (slots.length - 1)] == EMPTY) {
            tail--;
        }
    }

    /** Stores a value in a slot; the index wraps by the (power of two) array size. */
    public static void clearSlot(Object[] slots, long index, Object value) {
        slots[(int) index & (slots.length - 1)] = value;
    }
}
