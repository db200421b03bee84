/*
 * Each constant names a stored preference key and its choice labels in display order, with the
 * first being the default.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * Which setting a choice list (SignInContent variant 1) picks: its preference key and its items,
 * the first being the default.
 */
public enum ModeOption {
    LANGUAGE("language", "Русский", "English", "中文"),
    DNS("dns_server", DnsMode.CLOUDFLARE.label, DnsMode.GOOGLE.label, DnsMode.QUAD9.label),
    IP_MODE("xray_ip_mode", "AUTO", "IPV4_ONLY"),
    CONNECTION_TYPE("connection_type", "Туннель"),
    SPLIT_MODE("split_mode", "BYPASS", "ONLY_VPN");

    public final String key;
    public final List<String> items;

    ModeOption(String key, String... items) {
        this.key = key;
        // Arrays.asList gives a fixed-size list backed by the array, so items can't grow or
        // shrink. CONNECTION_TYPE has a single choice.
        this.items = Arrays.asList(items);
    }
}
