// Stands in for Compose's slot table helpers.
package unnamed;

import java.util.ArrayList;

public final class SlotTableUtils {
    public static int slotStart(int[] groups, int group) {
        return groups[group * 5 + 4];
    }

    /** Compose's inspection path of a group: the group keys from the root down to it, then the slot. */
    public static ArrayList groupPath(SlotReader reader, int group, Integer index) {
        ArrayList path = new ArrayList();
        for (int current = group; current >= 0; current = reader.groups[current * 5 + 2]) path.add(0, reader.groups[current * 5]);
        if (index != null) path.add(index);
        return path;
    }
}
