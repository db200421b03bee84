/*
 * Runs MainActivity once on a 360×640 dp screen, prints the visible view tree to standard output
 * and draws the window into a PNG. Two system properties shape the run. profile names a file whose
 * contents are cached as the profile before start, and key types that access key and taps
 * Continue, then waits for sign-in to finish. NATIVE graphics mode is what lets root.draw produce
 * real pixels for the screenshot.
 */
package guru.izi.vpn;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import unnamed.ActivationServer;
import unnamed.ResolverKey;

/**
 * The README's start command: starts MainActivity, prints the visible views and saves the window
 * to target/screenshot.png. Not a *Test, so the normal test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class StartApp {
    @Test
    public void start() throws Exception {
        String profile = System.getProperty("profile");
        if (profile != null) {
            // With -Dprofile=FILE the profile is cached first, as an activation would have done.
            new ResolverKey(RuntimeEnvironment.getApplication()).write(new String(Files.readAllBytes(Paths.get(profile)), "UTF-8"));
        }
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Drains posted layout and setup work so the views have sizes and final content before
        // they are printed and drawn.
        shadowOf(Looper.getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();
        String key = System.getProperty("key");
        if (key != null) {
            signIn(root, key);
        }
        print(root, "");
        // The bitmap takes the decor view's laid-out size, so on this screen configuration it
        // matches the window.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and the target directory must already
        // exist there.
        try (FileOutputStream out = new FileOutputStream("target/screenshot.png")) {
            // PNG is lossless, so the quality argument of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: target/screenshot.png");
    }

    /**
     * With -Dkey=KEY: types the key and taps Continue against the licence stand-in (started here
     * unless -Dactivation.url is given), then waits up to 20 s for the sign-in to end.
     */
    private static void signIn(View root, String key) throws Exception {
        ActivationServer server = null;
        // A local server, refusing with invalid_access_key, is started only when no activation URL
        // is given. An explicit URL lets a run sign in against a chosen server.
        if (System.getProperty("activation.url") == null) {
            server = new ActivationServer(0, 403, "invalid_access_key");
            System.setProperty("activation.url", server.url());
        }
        ((EditText) Views.find(root, v -> v instanceof EditText)).setText(key);
        shadowOf(Looper.getMainLooper()).idle();
        ((View) Views.labelled(root, "Продолжить").getParent()).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Loops until the key field is enabled again, for up to 400 × 50 ms = 20 s, draining the
        // looper on each round so the sign-in result reaches the UI.
        for (int i = 0; i < 400 && !Views.find(root, v -> v instanceof EditText).isEnabled(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Only a server started here is closed; a server named by activation.url is left alone.
        if (server != null) {
            server.close();
        }
    }

    private static void print(View view, String indent) {
        // An invisible view returns early, so its whole subtree is skipped as well.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Clickable views are marked as buttons, with a disabled flag when not enabled. For
        // example, a disabled clickable TextView prints as "text: Continue [button, disabled]".
        String button = !view.isClickable() ? "" : view.isEnabled() ? " [button]" : " [button, disabled]";
        // EditText is tested before TextView because it is a subclass and would otherwise print as
        // plain text.
        if (view instanceof EditText) {
            System.out.println(indent + "field: " + ((EditText) view).getText() + (view.isEnabled() ? "" : " [disabled]"));
        } else if (view instanceof TextView) {
            System.out.println(indent + "text: " + ((TextView) view).getText() + button);
        } else if (view instanceof ImageView) {
            System.out.println(indent + "image: " + view.getContentDescription() + button);
        } else if (!button.isEmpty()) {
            System.out.println(indent + button.trim());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
