/*
 * Tests XrayProfileStore's reading rules with a real file under Robolectric. validateProfileText
 * checks a whole text and throws ProfileException with a code on the first bad profile.
 * getConfigAt reads the stored text more leniently: it clamps the index and rejects only the
 * chosen profile. readBodyLimited, decodeBase64Trimmed and remarkOrDefault are checked at their
 * limits, on blanks and on failures.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import java.io.IOException;
import java.util.Arrays;

import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.Okio;
import okio.Source;
import okio.Timeout;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.function.ThrowingRunnable;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The profile cache's reading rules and the helpers the activation rests on. */
@RunWith(RobolectricTestRunner.class)
public class XrayProfileStoreTest {
    /**
     * Berlin is padded with spaces to show that remarks are trimmed; a freedom outbound sits next
     * to the vless one.
     */
    private static final String VALID = "{\"remarks\":\"  Berlin \",\"outbounds\":[{\"protocol\":\"vless\","
            + "\"settings\":{\"vnext\":[{\"address\":\"127.0.0.1\",\"port\":443}]}},{\"protocol\":\"freedom\"}]}";

    private static String code(ThrowingRunnable call) {
        return assertThrows(ProfileException.class, call).code;
    }

    @Test
    public void validationRejectsWhatGetConfigAtReadsPast() throws Exception {
        XrayProfileStore store = new XrayProfileStore(RuntimeEnvironment.getApplication());
        // Before anything is written, reads fail with profile_cache_missing and no profile counts
        // as valid.
        assertEquals("profile_cache_missing", code(() -> store.getConfigAt(0)));
        assertFalse(store.hasValidProfile());
        String last = "{\"remarks\":\"Paris\",\"outbounds\":[{\"protocol\":\"trojan\"}]}";
        // The number 5 in the middle fails validation of the whole array, but not reads of the
        // other elements.
        String array = "[" + VALID + ", 5, " + last + "]";
        assertEquals("profile_invalid_xray_config", code(() -> XrayProfileStore.validateProfileText(array)));
        store.fileStore.write(array);
        String first = new JSONObject(VALID).toString();
        // Index -1 is clamped to the first element, which comes back in JSONObject's normalized
        // form.
        assertEquals(first, store.getConfigAt(-1));
        assertEquals("profile_invalid_xray_config", code(() -> store.getConfigAt(1)));
        // Index 7, beyond the three elements, gives the last one.
        assertEquals(new JSONObject(last).toString(), store.getConfigAt(7));
        assertEquals(3, store.countProfiles());
        // A missing remark gets a default name ending in the position plus one, here 2.
        assertEquals(Arrays.asList("Berlin", "\u0421\u0435\u0440\u0432\u0435\u0440 2", "Paris"), store.getRemarks());
        // Only the vless profile yields an endpoint, from its first vnext address and port; the
        // number and the trojan profile give null.
        assertEquals(Arrays.asList(new ProfileEndpoint("127.0.0.1", 443), null, null), store.getProfiles());

        // A leading byte order mark and newline are skipped, and a single object counts as a
        // one-profile list, so index 3 clamps to it.
        XrayProfileStore.validateProfileText("\ufeff\n" + VALID);
        store.fileStore.write("\ufeff\n" + VALID);
        assertEquals(first, store.getConfigAt(3));
        // Each bad text gives the same code from validation and from a read: an empty array, empty
        // or cut-off JSON, and a config whose only outbound is freedom.
        for (String[] text : new String[][]{{"[]", "profile_empty"}, {"", "profile_invalid_json"}, {"{\"outbounds\":", "profile_invalid_json"},
                {"{\"outbounds\":[{\"protocol\":\"freedom\"}]}", "profile_invalid_xray_config"}}) {
            assertEquals(text[1], code(() -> XrayProfileStore.validateProfileText(text[0])));
            store.fileStore.write(text[0]);
            assertEquals(text[1], code(() -> store.getConfigAt(0)));
        }
        // After clearCache the store is back to having no file.
        store.clearCache();
        assertEquals("profile_cache_missing", code(() -> store.getConfigAt(0)));
    }

    private static HttpResponse response(ResponseBody body) {
        return new HttpResponse(new Response.Builder().request(new Request.Builder().url("http://127.0.0.1/").build())
                .protocol(Protocol.HTTP_1_1).code(200).message("OK").body(body).build());
    }

    private static ResponseBody body(String text, long declaredLength) {
        // The declared length is passed separately, so it can differ from the bytes the body
        // really holds.
        return ResponseBody.create(null, declaredLength, new Buffer().writeUtf8(text));
    }

    @Test
    public void readBodyLimitedKeepsItsLimits() {
        // A body of exactly the limit, 5 bytes of unknown length, is returned whole.
        assertEquals("12345", XrayProfileStore.readBodyLimited(response(body("12345", -1)), 5));
        // Six bytes read past the limit of 5 are refused.
        assertEquals("server_response_too_large", code(() -> XrayProfileStore.readBodyLimited(response(body("123456", -1)), 5)));
        // A declared length of 6 is refused even though only one byte is present.
        assertEquals("server_response_too_large", code(() -> XrayProfileStore.readBodyLimited(response(body("1", 6)), 5)));
        // A null body has its own code.
        assertEquals("empty_server_response", code(() -> XrayProfileStore.readBodyLimited(response(null), 5)));
        Source failing = new Source() {
            @Override
            public long read(Buffer sink, long byteCount) throws IOException {
                throw new IOException("connection reset");
            }

            @Override
            public Timeout timeout() {
                return Timeout.NONE;
            }

            @Override
            public void close() {
            }
        };
        // Every read of this body throws, and the IOException surfaces as network_read_failed.
        ResponseBody broken = ResponseBody.create(null, -1, Okio.buffer(failing));
        assertEquals("network_read_failed", code(() -> XrayProfileStore.readBodyLimited(response(broken), 5)));
    }

    private static String base64(String text) {
        // Flag 0 is Base64.DEFAULT, which adds line breaks to the output; the decoder is shown to
        // accept them.
        return android.util.Base64.encodeToString(text.getBytes(java.nio.charset.StandardCharsets.UTF_8), 0);
    }

    @Test
    public void decodeBase64TrimmedAndRemarkOrDefault() throws Exception {
        // Decoded text is trimmed.
        assertEquals("My title", XrayProfileStore.decodeBase64Trimmed(base64("  My title\n")));
        // Decoded text is capped at 80 characters, so 100 become 80.
        assertEquals("x".repeat(80), XrayProfileStore.decodeBase64Trimmed(base64("x".repeat(100))));
        // Null, a blank, text that is not Base64, and Base64 of only spaces all give null.
        for (String blank : new String[]{null, " ", "@@@", base64("   ")}) {
            assertNull(blank, XrayProfileStore.decodeBase64Trimmed(blank));
        }
        // Remarks are trimmed and capped at 80 characters too; the index plays no part when a
        // remark is present.
        assertEquals("y".repeat(80), XrayProfileStore.remarkOrDefault(new JSONObject().put("remarks", " " + "y".repeat(90)), 4));
        // A blank remark at index 0 gets the default name ending in 1.
        assertEquals("\u0421\u0435\u0440\u0432\u0435\u0440 1", XrayProfileStore.remarkOrDefault(new JSONObject().put("remarks", "  "), 0));
    }
}
