package unnamed;

import kotlin.collections.MapsKt;

/** Kotlin's initial HashMap capacity for an expected size. */
public final class MapUtils {
    public static int mapCapacity(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }
}
