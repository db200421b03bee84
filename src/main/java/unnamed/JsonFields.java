/*
 * Static checks over an activation reply's JSON. Each reader throws SessionException with code
 * invalid_server_response instead of returning a missing, blank or unparseable value, so callers
 * get either a usable value or that one error.
 */
package unnamed;

import org.json.JSONObject;
import kotlin.text.StringsKt;

/**
 * Reads the fields of an activation reply; a missing, blank or malformed one is
 * invalid_server_response.
 */
public final class JsonFields {
    public static JSONObject requireObject(JSONObject json, String name) throws SessionException {
        // optJSONObject gives null both for a missing key and for a value that isn't an object, so
        // either case fails here.
        JSONObject value = json.optJSONObject(name);
        if (value == null) {
            throw new SessionException("invalid_server_response", true, null, 4);
        }
        return value;
    }

    public static String requireString(JSONObject json, String name) throws SessionException {
        // optString gives an empty string for a missing key, so an absent value fails the same
        // blank check as one made only of spaces.
        String value = json.optString(name);
        if (StringsKt.isBlank(value)) {
            throw new SessionException("invalid_server_response", true, null, 4);
        }
        return value;
    }

    /** The subscription URL the profile is downloaded from. */
    public static HttpUrl profileUrl(JSONObject profile) throws SessionException {
        String url = requireString(profile, "url");
        // Any IllegalArgumentException from parsing the text is rethrown under the same code, with
        // the parse error kept as the cause.
        try {
            return HttpUrl.get(url);
        } catch (IllegalArgumentException e) {
            throw new SessionException("invalid_server_response", true, e);
        }
    }
}
