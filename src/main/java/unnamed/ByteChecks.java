package unnamed;

import okhttp3.internal.Util;

/** OkHttp's bounds check of a byte range. */
public final class ByteChecks {
    public static void checkOffsetAndCount(long arrayLength, long offset, long count) {
        Util.checkOffsetAndCount(arrayLength, offset, count);
    }
}
