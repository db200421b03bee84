/*
 * Holds one offered update as final fields and builds it from the update server's JSON.
 * UpdateOffer compares its versionCode with the installed build and passes the whole object to the
 * download.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/** An update the server offers: where the package is, its size, SHA-256 and version code. */
public final class UpdateInfo {
    public final String downloadUrl;
    public final long sizeBytes;
    public final String sha256;
    public final long versionCode;

    public UpdateInfo(String downloadUrl, long sizeBytes, String sha256, long versionCode) {
        this.downloadUrl = downloadUrl;
        this.sizeBytes = sizeBytes;
        this.sha256 = sha256;
        this.versionCode = versionCode;
    }

    /** Reads the update server's JSON document. */
    public static UpdateInfo fromJson(JSONObject json) throws JSONException {
        // All four keys are required. getString and getLong throw JSONException when a key is
        // missing or has the wrong type, so a partial document gives no UpdateInfo.
        return new UpdateInfo(json.getString("download_url"), json.getLong("size_bytes"), json.getString("sha256"), json.getLong("version_code"));
    }
}
