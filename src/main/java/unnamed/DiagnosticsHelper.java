/*
 * Keeps a shared, bounded list of timestamped VPN service events and renders it, after the current
 * VPN status, as one text. record and describe both lock the single INSTANCE, so an event is never
 * added while the text is being built.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The VPN service's recent events, which the shared diagnostics file lists.
 */
public final class DiagnosticsHelper {
    public static final DiagnosticsHelper INSTANCE = new DiagnosticsHelper();
    private final List<String> events = new ArrayList<>();

    public final synchronized void record(Context context, String event) {
        // Only the last 100 events are kept.
        if (events.size() == 100) events.remove(0);
        // The timestamp is the Date's default text, followed by one space and the event.
        events.add(new Date() + " " + event);
    }

    public static void logState(Context context, String state) {
        INSTANCE.record(context, "state: " + state);
    }

    public final synchronized String describe(Context context) {
        VpnStatus status = (VpnStatus) VpnStatusHolder.status.current.getValue();
        StringBuilder builder = new StringBuilder("VPN status: ").append(status.state);
        // The error is added in parentheses only when one is set.
        if (status.error != null) builder.append(" (").append(status.error).append(')');
        // Events follow oldest first, one per line.
        for (String event : events) builder.append('\n').append(event);
        return builder.toString();
    }
}
