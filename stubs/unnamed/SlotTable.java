// Stands in for Compose's SlotTable: groups of 5 ints (key, flags, parent, size, slot start) and
// their slots. The stand-in Composer keeps its groups in its own tree, so its table stays empty.
package unnamed;

public final class SlotTable {
    public int[] groups = new int[0];
    public Object[] slots = new Object[0];
    public int groupsSize;
    public int slotsSize;

    public final SlotReader openReader() {
        return new SlotReader(this);
    }
}
