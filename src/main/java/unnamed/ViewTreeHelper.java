package unnamed;

import android.view.View;

import guru.izi.vpn.R;

import org.json.JSONException;
import org.json.JSONObject;

public final class ViewTreeHelper {
    /**
     * Reads stats.outbound.KEY.uplink/downlink from a /debug/vars body; counters the core has not
     * reported yet are zero.
     */
    public static DebugVars parseDebugVars(String body, String key) throws JSONException {
        JSONObject stats = new JSONObject(body).optJSONObject("stats");
        JSONObject outbounds = stats != null ? stats.optJSONObject("outbound") : null;
        JSONObject counters = outbounds != null ? outbounds.optJSONObject(key) : null;
        if (counters == null) counters = new JSONObject();
        return new DebugVars(counters.optLong("uplink"), counters.optLong("downlink"));
    }

    /** The lifecycle owner tagged on view or its nearest parent (androidx's ViewTreeLifecycleOwner). */
    public static Object findLifecycleOwner(View view) {
        return findTag(view, R.id.view_tree_lifecycle_owner);
    }

    /** The tag under key on view or its nearest parent that has one. */
    public static Object findTag(View view, int key) {
        for (Object v = view; v instanceof View; v = ((View) v).getParent()) {
            Object tag = ((View) v).getTag(key);
            if (tag != null) return tag;
        }
        return null;
    }
}
