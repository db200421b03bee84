package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin's == on objects: null-safe equals. */
public final class ObjectChecks {
    public static boolean areEqual(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }
}
