/*
 * Builds an XrayRuntimeSettings from the izi_design_settings preferences on every load call. It
 * maps the stored strings to DnsMode, IpMode and SplitMode and copies the split domain and app
 * sets. One combination is rejected with an IllegalArgumentException, so callers must be ready for
 * load to throw.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Reads the settings screen's preferences (izi_design_settings) into the settings a connect
 * uses. Unknown stored values fall back to the defaults.
 */
public final class RuntimeSettingsLoader {
    public final Context context;

    // defaults is the compiler's default-argument mask and selects nothing.
    public RuntimeSettingsLoader(Context context, int defaults) {
        this.context = context;
    }

    public final XrayRuntimeSettings load() {
        SharedPreferences prefs = context.getSharedPreferences("izi_design_settings", 0);
        // The stored string is compared against every DnsMode label. If none matches, CLOUDFLARE
        // stays; the loop does not stop early, so if labels repeated, the last match in values()
        // order would win.
        String dnsLabel = prefs.getString("dns_server", DnsMode.CLOUDFLARE.label);
        DnsMode dns = DnsMode.CLOUDFLARE;
        for (DnsMode mode : DnsMode.values()) {
            if (mode.label.equals(dnsLabel)) dns = mode;
        }
        // Only the exact string IPV4_ONLY selects IPV4_ONLY. Anything else, including a missing
        // key, gives AUTO.
        IpMode ipMode = "IPV4_ONLY".equals(prefs.getString("xray_ip_mode", "AUTO")) ? IpMode.IPV4_ONLY : IpMode.AUTO;
        // Only the exact string ONLY_VPN selects ONLY_VPN, and split tunnelling counts as enabled
        // when no split_enabled value is stored.
        SplitMode splitMode = "ONLY_VPN".equals(prefs.getString("split_mode", "BYPASS")) ? SplitMode.ONLY_VPN : SplitMode.BYPASS;
        Set<String> none = Collections.emptySet();
        // The returned string sets are copied into new HashSets, because the sets
        // SharedPreferences hands out must not be modified.
        XrayRuntimeSettings settings = new XrayRuntimeSettings(ipMode, dns, prefs.getBoolean("split_enabled", true), splitMode,
                new HashSet<>(prefs.getStringSet("split_domains", none)), new HashSet<>(prefs.getStringSet("split_apps", none)));
        // Through the tunnel takes domains or apps, not both: a start with both fails with this code.
        if (settings.splitEnabled && splitMode == SplitMode.ONLY_VPN && !settings.domains.isEmpty() && !settings.applicationPackages.isEmpty()) {
            throw new IllegalArgumentException("split_combined_only_unsupported");
        }
        return settings;
    }
}
