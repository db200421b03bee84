/*
 * Exercises the sign-in screen shown when no profile is cached. Each test starts a local
 * activation server on a free port that refuses every request with a chosen HTTP status and error
 * code, and it points the app at that server through the activation.url system property. Then it
 * types a key, taps Continue, and polls until the expected message appears. The server's recorded
 * requests show whether a key was ever sent; the @After closes the server each test opened.
 */
package guru.izi.vpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static guru.izi.vpn.Views.find;
import static guru.izi.vpn.Views.idle;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.ActivationServer;

@RunWith(RobolectricTestRunner.class)
public class SignInTest {
    private ActivationServer server;
    private View root;

    @After
    public void stopServer() {
        // Every test calls start first, so server is set by the time this runs.
        server.close();
    }

    /** Starts the app (no cached profile) against a licence stand-in refusing with status and code. */
    private void start(int status, String code) throws Exception {
        // Port 0 lets the OS pick a free port, and url() reports the one in use.
        server = new ActivationServer(0, status, code);
        // Set before the activity is built, so the sign-in flow sends its request to this server.
        System.setProperty("activation.url", server.url());
        root = Robolectric.buildActivity(MainActivity.class).setup().get().getWindow().getDecorView();
        idle();
    }

    private View text(String text) {
        // EditText is a TextView, so it is excluded to keep a typed key from matching a message
        // being searched for.
        return find(root, v -> v instanceof TextView && !(v instanceof EditText) && ((TextView) v).getText().toString().equals(text));
    }

    /** Types key, taps Continue and waits (up to 10 s) for the text expected. */
    private void signIn(String key, String expected) throws Exception {
        ((EditText) find(root, v -> v instanceof EditText)).setText(key);
        idle();
        // The label is a child of the clickable button, so the enabled state and the click belong
        // to its parent.
        View button = (View) text("Продолжить").getParent();
        assertTrue(button.isEnabled());
        button.performClick();
        // Waits up to 200 × 50 ms = 10 s, because the request and its answer complete off the main
        // thread.
        for (int i = 0; i < 200 && text(expected) == null; i++) {
            Thread.sleep(50);
            idle();
        }
        assertTrue(text(expected) != null);
    }

    @Test
    public void malformedKeyIsRefusedBeforeAnyRequestAndBlankKeyCannotContinue() throws Exception {
        start(403, "device_limit_reached");
        // With the field still empty, Continue is disabled.
        assertFalse(((View) text("Продолжить").getParent()).isEnabled());
        signIn("IZI1-ABC", "Неверный ключ доступа");
        // A malformed key is rejected locally, so the server records no request.
        assertEquals(0, server.requests.size());
    }

    @Test
    public void wellFormedKeyShowsTheLicenceRefusal() throws Exception {
        start(403, "device_limit_reached");
        // A lowercase key without dashes is still well formed and is sent; the screen then shows
        // the server's refusal code after its prefix.
        signIn("izi1abcdefghjklmnpqrstuvwxyz2", "Не удалось войти: device_limit_reached");
        // Exactly one request shows the key went out once and was not retried.
        assertEquals(1, server.requests.size());
    }

    @Test
    public void helpDialogOpensAndCloses() throws Exception {
        start(403, "invalid_access_key");
        text("Нужна помощь?").performClick();
        idle();
        assertTrue(text("support@vpn-service.example") != null);
        ((View) find(root, v -> "Закрыть".contentEquals(String.valueOf(v.getContentDescription()))).getParent()).performClick();
        idle();
        // The dialog's text is gone once Close is tapped, which shows the dialog was dismissed.
        assertTrue(text("support@vpn-service.example") == null);
    }
}
