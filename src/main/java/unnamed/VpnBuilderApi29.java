/*
 * Applies VpnService.Builder options that exist only from API 29 on, so callers need that SDK
 * level.
 */
package unnamed;

import android.net.VpnService;

/**
 * Builder settings that exist from API 29 on.
 */
public final class VpnBuilderApi29 {
    public static void configure(VpnService.Builder builder) {
        // An unmetered tunnel leaves the metered state to the underlying network.
        builder.setMetered(false);
    }
}
