/*
 * Static helpers that write warning and error lines under one fixed tag, plus unreachable, which
 * always throws NoWhenBranchMatchedException instead of returning.
 */
package unnamed;

import android.util.Log;

import kotlin.NoWhenBranchMatchedException;

/**
 * App log lines (tag IZI_VPN).
 */
public final class Logger {
    public static void warning(String message) {
        Log.w("IZI_VPN", message);
    }

    public static void error(String message) {
        Log.e("IZI_VPN", message);
    }

    /** A when over an enum reached a value it has no branch for. */
    public static void unreachable() {
        throw new NoWhenBranchMatchedException();
    }
}
