package unnamed;

import kotlin.text.CharsKt;

/** Kotlin's radix check: throws IllegalArgumentException outside 2..36. */
public final class RadixUtils {
    public static int checkRadix(int radix) {
        return CharsKt.checkRadix(radix);
    }
}
