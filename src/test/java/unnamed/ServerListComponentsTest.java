/*
 * Renders server-list composables into a ComposeView hosted by a BaseActivity and checks them
 * through the Android views they produce. show() sets the content and runs pending work with
 * idle(); texts() and find() read the tree back. One test lets ping badges fill from real TCP
 * connects to local ports and polls until no badge is pending. The other drives selection by a
 * carousel drag and by clicks, recording the index passed to the callback.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static guru.izi.vpn.Views.find;
import static guru.izi.vpn.Views.idle;
import static guru.izi.vpn.Views.texts;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ServerListComponentsTest {
    /**
     * A no-op for every zero-argument callback the components take.
     */
    private static final Function0 NONE = () -> Unit.INSTANCE;

    /**
     * Each call builds a new activity, so no views are shared with earlier calls.
     */
    private static ComposeView show(Function2 content) {
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        ComposeView view = new ComposeView(activity);
        activity.setContentView(view);
        view.setContent(content);
        idle();
        return view;
    }

    /** The clickable view that holds a TextView with this text. */
    private static View clickableWith(View view, String text) {
        // Returns the nearest clickable ancestor of the matching TextView: at each level a
        // clickable child result is kept, otherwise a clickable parent replaces it. For a TextView
        // in a plain Row inside a clickable Box, the Row passes the TextView up and the Box
        // returns itself; with no clickable ancestor the TextView itself comes back.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = clickableWith(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found.isClickable() || !view.isClickable() ? found : view;
                }
            }
        }
        // Reached for leaves and for groups with no match below; only an exact text match counts.
        return view instanceof TextView && ((TextView) view).getText().toString().equals(text) ? view : null;
    }

    @Test
    public void pingBadgesFillFromTcpConnects() throws Exception {
        // Port 0 lets the system pick a free port; this listener accepts connects, so its badge
        // should show a time.
        try (ServerSocket listener = new ServerSocket(0)) {
            int closedPort;
            // Opened and closed at once to get a port with nothing listening, so the connect to it
            // fails.
            try (ServerSocket closed = new ServerSocket(0)) {
                closedPort = closed.getLocalPort();
            }
            // Three locations but only two endpoints, so the third has no profile to ping.
            ArrayList locations = new ArrayList(ServerListComponents.countries.subList(0, 3));
            List hosts = Arrays.asList(new ProfileEndpoint("127.0.0.1", listener.getLocalPort()), new ProfileEndpoint("127.0.0.1", closedPort));
            ComposeView view = show((composer, changed) -> {
                ServerListComponents.locationScreen(locations, hosts, null, NONE, NONE, location -> Unit.INSTANCE, (Composer) composer, 0);
                return Unit.INSTANCE;
            });
            // Polls up to 500 times 10 ms, five seconds, while any badge still shows the pending
            // ellipsis.
            for (int i = 0; i < 500 && texts(view).contains("\u2026"); i++) {
                Thread.sleep(10);
                idle();
            }
            List<String> texts = texts(view);
            // At least one badge must read as digits followed by " ms", from the open listener.
            assertTrue(texts.toString(), texts.stream().anyMatch(text -> text.matches("\\d+ ms")));
            // The closed port and the location without a profile show a dash.
            assertEquals(texts.toString(), 2, texts.stream().filter("\u2014"::equals).count());
        }
    }

    @Test
    public void choosingALocationSelectsItsIndex() {
        // Starts at -1 so a missing callback cannot pass for index 0.
        AtomicInteger chosen = new AtomicInteger(-1);
        Function1 onIndex = index -> {
            chosen.set((Integer) index);
            return Unit.INSTANCE;
        };
        List names = Arrays.asList("Germany", "Netherlands", "Finland");
        ComposeView view = show((composer, changed) -> {
            ServerListComponents.serverSelector(false, VpnPhase.DISCONNECTED, 0L, location -> Unit.INSTANCE, 3, names, Arrays.asList(null, null, null), TrafficStats.NONE,
                    NONE, onIndex, NONE, NONE, NONE, SizeModifiers.fillMaxSize(ModifierCompanion.INSTANCE, 1.0F), (Composer) composer, 0);
            return Unit.INSTANCE;
        });
        // The expected labels come from countryName and the component's own country list rather
        // than from the literal names list.
        String germany = ServerListComponents.countryName((ServerLocation) ServerListComponents.countries.get(0));
        String finland = ServerListComponents.countryName((ServerLocation) ServerListComponents.countries.get(2));
        assertTrue(texts(view).toString(), texts(view).contains(germany));
        // A drag to the left on the carousel chooses the next location.
        View carousel = (View) find(view, v -> germany.equals(v.getContentDescription())).getParent().getParent();
        // Down at x 200 and up at x 100 50 ms later: a 100-pixel drag to the left, which the stub
        // pointer input reports when the finger lifts.
        carousel.dispatchTouchEvent(MotionEvent.obtain(0L, 0L, MotionEvent.ACTION_DOWN, 200.0F, 10.0F, 0));
        carousel.dispatchTouchEvent(MotionEvent.obtain(0L, 50L, MotionEvent.ACTION_UP, 100.0F, 10.0F, 0));
        idle();
        // Index 0 plus one step to the left gives 1.
        assertEquals(1, chosen.get());
        clickableWith(view, ServerListComponents.countryName((ServerLocation) ServerListComponents.countries.get(1))).performClick();
        idle();
        // The final value 2 comes from the Finland click, which follows a click on the location at
        // index 1.
        clickableWith(view, finland).performClick();
        idle();
        assertEquals(2, chosen.get());
    }
}
