// Stands in for Compose's slot table helpers.
package unnamed;

public final class SlotTableUtils {
    public static int slotStart(int[] groups, int group) {
        return groups[group * 5 + 4];
    }
}
