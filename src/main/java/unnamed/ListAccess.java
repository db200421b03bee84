package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Kotlin's getOrNull: null past either end of the list. */
public final class ListAccess {
    public static Object getOrNull(int index, List list) {
        return CollectionsKt.getOrNull(list, index);
    }
}
