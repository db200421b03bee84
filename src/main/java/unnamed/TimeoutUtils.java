package unnamed;

import java.util.concurrent.TimeUnit;

import okhttp3.internal.Util;

/** OkHttp's timeout check: the duration in milliseconds, rejecting negative or too large ones. */
public final class TimeoutUtils {
    public static int checkDuration(long duration, TimeUnit unit) {
        return Util.checkDuration("timeout", duration, unit);
    }
}
