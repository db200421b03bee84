package unnamed;

import java.util.Set;

import kotlin.collections.CollectionsKt;

/** Kotlin's toSet of an Iterable. */
public final class IterableUtils {
    public static Set toSet(Iterable items) {
        return CollectionsKt.toSet(items);
    }
}
