/*
 * Walks outbounds[0].settings to the first server entry of a profile and builds an endpoint from
 * its address and port.
 */
package unnamed;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Maps one Xray profile to the host and port of its first outbound's server, or null when that
 * outbound names none.
 */
public final class ProfileMapper {
    public static ProfileEndpoint map(JSONObject profile) {
        JSONArray outbounds = profile.optJSONArray("outbounds");
        // optJSONArray and optJSONObject give null for a missing key or a value of the wrong type,
        // so any missing step ends in null.
        JSONObject outbound = outbounds == null ? null : outbounds.optJSONObject(0);
        JSONObject settings = outbound == null ? null : outbound.optJSONObject("settings");
        if (settings == null) {
            return null;
        }
        // vless and vmess list servers under vnext, the other protocols under servers.
        JSONArray servers = settings.has("vnext") ? settings.optJSONArray("vnext") : settings.optJSONArray("servers");
        JSONObject server = servers == null ? null : servers.optJSONObject(0);
        // A server without an address gives an empty host and so null. A missing port reads as 0.
        String host = server == null ? "" : server.optString("address");
        return host.isEmpty() ? null : new ProfileEndpoint(host, server.optInt("port"));
    }
}
