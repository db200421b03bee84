// Stands in for Compose's SlotReader over a SlotTable.
package unnamed;

public final class SlotReader {
    /** A group's flags bit for a node group. */
    public static final int NODE = 0x40000000;
    public final int[] groups;
    public final Object[] slots;
    public final int groupCount;
    public final int slotsSize;

    public SlotReader(SlotTable table) {
        this.groups = table.groups;
        this.slots = table.slots;
        this.groupCount = table.groupsSize;
        this.slotsSize = table.slotsSize;
    }

    public final boolean isNode(int group) {
        return (groups[group * 5 + 1] & NODE) != 0;
    }

    public final Object node(int group) {
        return isNode(group) ? slots[SlotTableUtils.slotStart(groups, group)] : null;
    }

    public final Object groupSlot(int group, int index) {
        return slots[SlotTableUtils.slotStart(groups, group) + index];
    }

    /**
     * Empty; Compose's close releases the reader from its table, letting writers open.
     */
    public final void close() {
    }
}
