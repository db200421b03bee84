/*
 * Holds one outbound's uplink and downlink byte counts and parses them out of a /debug/vars JSON
 * body.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Byte counters of one outbound, read from the core's /debug/vars.
 */
public final class DebugVars {
    public final long uplink;
    public final long downlink;

    public DebugVars(long uplink, long downlink) {
        this.uplink = uplink;
        this.downlink = downlink;
    }

    /**
     * Reads stats.outbound.KEY.uplink/downlink from a /debug/vars body; counters the core has not
     * reported yet are zero.
     */
    public static DebugVars parseDebugVars(String body, String key) throws JSONException {
        // A body that is not a JSON object throws JSONException here.
        JSONObject stats = new JSONObject(body).optJSONObject("stats");
        JSONObject outbounds = stats != null ? stats.optJSONObject("outbound") : null;
        JSONObject counters = outbounds != null ? outbounds.optJSONObject(key) : null;
        // A missing stats, outbound or key object falls back to an empty one, so {"stats":{}}
        // gives 0 and 0.
        if (counters == null) counters = new JSONObject();
        // optLong gives 0 for an absent counter; for {"stats":{"outbound":{"k":{"uplink":10}}}}
        // and key k the result is 10 up and 0 down.
        return new DebugVars(counters.optLong("uplink"), counters.optLong("downlink"));
    }
}
