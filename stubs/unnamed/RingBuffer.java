// Stands in for kotlinx.coroutines' shared flow buffer: slots by index, oldest held index first.
package unnamed;

public final class RingBuffer {
    public Object[] slots = new Object[16];
    public long head;
    public long tail;

    /** The index of the oldest slot still held; lower indexes are gone. */
    public final long size() {
        return head;
    }

    /** Drops emptied slots from the tail end. */
    public final void trimTail() {
        while (tail > head && slots[(int) (tail - 1) & (slots.length - 1)] == ArrayOps.EMPTY) {
            tail--;
        }
    }
}
