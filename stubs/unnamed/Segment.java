// Stands in for kotlinx.coroutines' internal Segment: a numbered block of cells in a linked list.
package unnamed;

public abstract class Segment {
    public final long id;
    public Segment prev;
    public int pointers;

    public Segment(long id, Segment prev, int pointers) {
        this.id = id;
        this.prev = prev;
        this.pointers = pointers;
    }

    public abstract int getSegmentSize();

    /** Called when the waiter in cell index is cancelled. */
    public abstract void processSlot(int index, CancelHandler handler);

    /** Drops the link to the previous segment, so it can be collected. */
    public final void cleanPrev() {
        this.prev = null;
    }
}
