package unnamed;

import java.util.ArrayList;

/** kotlinx.coroutines' builders as the code calls them; mask bit 1 stands for the default context. */
public final class CoroutineUtils {
    /** Compose's inspection path of a group: the group keys from the root down to it, then the slot. */
    public static ArrayList groupPath(SlotReader reader, int group, Integer index) {
        ArrayList path = new ArrayList();
        for (int current = group; current >= 0; current = reader.groups[current * 5 + 2]) path.add(0, reader.groups[current * 5]);
        if (index != null) path.add(index);
        return path;
    }

    /** Compose's default text style; the Compose stand-in's plain views use their own. */
    public static final Object defaultTextStyle = new Object();

    /** Compose's spring() spec; the Compose stand-in's animations jump to their target. */
    public static AnimSpec spring(float dampingRatio, float stiffness, Object visibilityThreshold, int defaults) {
        return new AnimSpec();
    }
}
