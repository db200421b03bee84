/*
 * Drives loadProfileAsync with access keys against a local activation server. The server refuses
 * every request with 403 and device_limit_reached and records each request body. activate() runs
 * the suspend call with runBlocking and expects a SessionException. sentKey() reads back the key
 * as it was sent, so the tests can check both local validation and how keys are rewritten before
 * sending.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Sign-in by access key through loadProfileAsync, against the refusing activation stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AccessKeyActivationTest {
    private ActivationServer server;
    private XrayProfileStore store;

    @Before
    public void setUp() throws Exception {
        server = new ActivationServer(0, 403, "device_limit_reached");
        // Cleared again in tearDown so no later test class inherits this URL.
        System.setProperty("activation.url", server.url());
        store = new XrayProfileStore(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        System.clearProperty("activation.url");
        server.close();
    }

    private SessionException activate(String key) {
        return assertThrows(SessionException.class, () -> BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> store.loadProfileAsync(key, continuation)));
    }

    private String sentKey(int request) throws Exception {
        return new JSONObject(server.requests.get(request)).getString("activation_key");
    }

    @Test
    public void wellFormedKeyFailsWithTheCodeTheServerAnswered() throws Exception {
        SessionException e = activate("IZI1-ABCDE-FGHJK-LMNPQ-RSTUV-WXYZ2");
        assertEquals("device_limit_reached", e.code);
        assertFalse(e.retryable);
        // The key is sent in its grouped, uppercase form.
        assertEquals("IZI1-ABCDE-FGHJK-LMNPQ-RSTUV-WXYZ2", sentKey(0));
        assertFalse(store.hasValidProfile());
        // A refused activation stores no expiry, so the stored value falls back to the 0 default.
        assertEquals(0L, store.prefs.sharedPrefs.getLong("expires_at", 0L));
    }

    @Test
    public void malformedKeyFailsBeforeAnyRequest() {
        // Too short, a digit outside the alphabet, 26 characters after the prefix, empty.
        for (String key : new String[]{"IZI1-ABCDE-FGHJK-LMNPQ-RSTUV-WXYZ", "IZI1-ABCDE-FGHJK-LMNPQ-RSTUV-WXYZ0",
                "IZI1ABCDEFGHJKLMNPQRSTUVWXYZ23", ""}) {
            // The key doubles as the assertion message, so a failure names the key that got
            // through.
            assertEquals(key, "invalid_access_key", activate(key).code);
        }
        assertTrue(server.requests.isEmpty());
    }

    @Test
    public void keyIsNormalisedAndRegrouped() throws Exception {
        // Lowercase, surrounding whitespace, and assorted dash, star and zero-width characters all
        // normalise to the same key.
        activate(" izi1*abcde\u2013fghjk\u200b lmnpq\u2212rstuv\uff0dwxyz2\n");
        activate("izi1abcdefghjklmnpqrstuvwxyz2");
        // Wrong or doubled separators are dropped and the characters regrouped into blocks of
        // five.
        activate("IZI1-ABCDEFGHJK--LMNPQ-RSTUVWXYZ2");
        // Each well-formed key causes one request, so indexes 0 to 2 match the three calls in
        // order.
        for (int i = 0; i < 3; i++) {
            assertEquals("IZI1-ABCDE-FGHJK-LMNPQ-RSTUV-WXYZ2", sentKey(i));
        }
    }
}
