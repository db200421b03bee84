package unnamed;

import java.io.Closeable;

import kotlin.io.CloseableKt;

/** Kotlin's use { } ending: closes, adding a close failure to the cause as suppressed. */
public final class Closeables {
    public static void closeFinally(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
