/*
 * Rewrites a profile's Xray JSON to run inside the app's tunnel. It returns the result together
 * with the server label and the proxy tag. build makes sure the first outbound has a tag, adds a
 * direct outbound, and replaces inbounds, DNS, stats, metrics and policy. It also places
 * split-tunnel rules around the profile's own routing rules.
 */
package unnamed;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Turns a profile's Xray config into the runtime config: the tun inbound, DNS, IP mode,
 * split-domain routing and the metrics endpoint (/debug/vars) on 127.0.0.1:statsPort.
 */
public final class XrayConfigFactory {
    public final String configJson;
    public final String serverLabel;
    // the tag of the profile's first outbound, whose counters the traffic figures show
    public final String proxyTag;

    public XrayConfigFactory(String configJson, String serverLabel, String proxyTag) {
        this.configJson = configJson;
        this.serverLabel = serverLabel;
        this.proxyTag = proxyTag;
    }

    public static XrayConfigFactory build(String profile, int tunFd, XrayRuntimeSettings runtime, int statsPort) throws JSONException {
        JSONObject config = new JSONObject(profile);
        JSONArray outbounds = config.getJSONArray("outbounds");
        JSONObject proxy = outbounds.getJSONObject(0);
        // An untagged first outbound is named "proxy", so rules and traffic counters have a tag to
        // refer to.
        if (proxy.optString("tag").isEmpty()) proxy.put("tag", "proxy");
        String proxyTag = proxy.getString("tag");
        outbounds.put(new JSONObject().put("tag", "direct").put("protocol", "freedom"));
        // Any inbounds in the profile are replaced by the single tun inbound on tunFd.
        config.put("inbounds", new JSONArray().put(new JSONObject().put("tag", "tun").put("protocol", "tun")
                .put("settings", new JSONObject().put("fd", tunFd).put("mtu", 1500))));
        // Only IPV4_ONLY limits DNS to IPv4. Every other mode asks for both families.
        config.put("dns", new JSONObject().put("servers", new JSONArray().put(runtime.dns.address))
                .put("queryStrategy", runtime.ipMode == IpMode.IPV4_ONLY ? "UseIPv4" : "UseIP"));
        config.put("stats", new JSONObject());
        config.put("metrics", new JSONObject().put("tag", "metrics").put("listen", "127.0.0.1:" + statsPort));
        config.put("policy", new JSONObject().put("system", new JSONObject()
                .put("statsOutboundUplink", true).put("statsOutboundDownlink", true)));
        JSONObject routing = config.optJSONObject("routing");
        if (routing == null) routing = new JSONObject();
        JSONArray rules = new JSONArray();
        // BYPASS sends the chosen domains direct; ONLY_VPN sends them alone through the proxy.
        boolean splitDomains = runtime.splitEnabled && !runtime.domains.isEmpty();
        boolean onlyVpn = splitDomains && runtime.splitMode == SplitMode.ONLY_VPN;
        // For example, with split on, domains [a.com] and any mode but ONLY_VPN, a.com goes direct
        // ahead of the profile's rules. With ONLY_VPN, a.com goes to proxyTag instead.
        if (splitDomains) {
            rules.put(new JSONObject().put("type", "field").put("domain", new JSONArray(runtime.domains))
                    .put("outboundTag", onlyVpn ? proxyTag : "direct"));
        }
        JSONArray profileRules = routing.optJSONArray("rules");
        for (int i = 0; profileRules != null && i < profileRules.length(); i++) rules.put(profileRules.get(i));
        // This catch-all comes last, so the domain rule and the profile's rules match before it
        // sends everything else direct.
        if (onlyVpn) rules.put(new JSONObject().put("type", "field").put("network", "tcp,udp").put("outboundTag", "direct"));
        config.put("routing", routing.put("rules", rules));
        // The label is the profile's remarks when present, else the proxy tag.
        return new XrayConfigFactory(config.toString(), config.optString("remarks", proxyTag), proxyTag);
    }
}
