/*
 * Drives MainActivity's connect card through the real XrayVpnService. Before each test the shared
 * status is reset to disconnected, English is stored, and a profile is cached, so the app opens on
 * the main screen. Tapping the card starts the service with an intent; runService hands that
 * intent to a Robolectric service controller and polls VpnStatusHolder until the wanted phase
 * arrives. The screen reacts only after the main looper is drained. The status holder is static,
 * so the reset in setUp keeps one test's final phase from leaking into the next.
 */
package guru.izi.vpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static guru.izi.vpn.Views.idle;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.View;

import guru.izi.vpn.core.XrayVpnService;

import java.time.Instant;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVpnService;

import unnamed.Prefs;
import unnamed.ResolverKey;
import unnamed.SubscriptionInfo;
import unnamed.VpnPhase;
import unnamed.VpnStatus;
import unnamed.VpnStatusHolder;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        // VpnStatusHolder is static and outlives each test, so a phase left behind by an earlier
        // test would otherwise show on start.
        VpnStatusHolder.update(new VpnStatus(VpnPhase.DISCONNECTED, null, null, null));
        context.getSharedPreferences("izi_design_settings", Context.MODE_PRIVATE).edit().putString("language", "English").commit();
        // The activation would have cached this profile.
        new ResolverKey(context).write("{\"remarks\":\"Frankfurt\",\"outbounds\":[{\"protocol\":\"vless\",\"tag\":\"proxy\",\"settings\":{\"vnext\":[{\"address\":\"127.0.0.1\",\"port\":9}]}}]}");
    }

    private void start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
    }

    private List<String> texts() {
        return Views.texts(activity.getWindow().getDecorView());
    }

    /** Taps the connect card, labelled Connect or, while connected, Disconnect. */
    private void tapCard(String label) {
        // The card is found by content description, not by its text, because the label is Connect
        // or Disconnect depending on the phase.
        View card = Views.find(activity.getWindow().getDecorView(), v -> label.contentEquals(String.valueOf(v.getContentDescription())));
        // performClick returns true only when a click listener handled the tap, so this also
        // proves the card is wired.
        assertTrue(card.performClick());
        idle();
    }

    /** Hands the service the intent the screen started it with; waits for the status to reach phase. */
    private static ServiceController<XrayVpnService> runService(ServiceController<XrayVpnService> service, Intent intent, VpnPhase phase) throws Exception {
        // Confirms the screen addressed the service explicitly before the intent is replayed into
        // a controller.
        assertEquals(XrayVpnService.class.getName(), intent.getComponent().getClassName());
        // Passing an existing controller delivers STOP to the same service instance that
        // connected, rather than to a fresh one.
        if (service == null) {
            service = Robolectric.buildService(XrayVpnService.class, intent).create();
        }
        service.withIntent(intent).startCommand(0, 1);
        // Polls for up to 200 × 25 ms = 5 s and drains the looper each round, so status updates
        // posted to the main thread are applied while waiting.
        for (int i = 0; i < 200 && ((VpnStatus) VpnStatusHolder.status.current.getValue()).state != phase; i++) {
            Thread.sleep(25);
            idle();
        }
        // The status flow hands the new value to the main looper just after it is set.
        Thread.sleep(50);
        idle();
        return service;
    }

    @Test
    public void refusedConsentShowsThePermissionMessage() {
        start();
        tapCard("Connect");
        // Without setPrepareResult(null) the card asks for VPN consent through an activity for
        // result, which is answered here with a cancel.
        ShadowActivity.IntentForResult consent = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).receiveResult(consent.intent, Activity.RESULT_CANCELED, null);
        idle();
        assertEquals("Android VPN permission is required", ShadowToast.getTextOfLatestToast());
        // A refused consent must not start the service at all.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService() == null);
    }

    @Test
    public void startWithoutSubscriptionShowsItsError() throws Exception {
        // A null prepare result means consent is already granted, so the tap starts the service
        // directly.
        ShadowVpnService.setPrepareResult(null);
        start();
        tapCard("Connect");
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        // The screen passes the index of the cached profile; with one profile this is 0.
        assertEquals(0, started.getIntExtra("profile_index", -1));
        runService(null, started, VpnPhase.ERROR);
        VpnStatus status = (VpnStatus) VpnStatusHolder.status.current.getValue();
        // With no subscription saved, the service ends in ERROR with code subscription_inactive,
        // and the screen maps that code to its own text and toast.
        assertEquals(VpnPhase.ERROR + " subscription_inactive", status.state + " " + status.error);
        assertTrue(texts().contains("Connection error"));
        assertEquals("Subscription expired. Renew and refresh your profile.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void connectsBehindTheSubscriptionAndATapStops() throws Exception {
        // The activation would have stored this subscription.
        new Prefs(context, 1).save(new SubscriptionInfo(Instant.now().plusSeconds(86400), "Plan", 3, 1, null));
        ShadowVpnService.setPrepareResult(null);
        start();
        tapCard("Connect");
        ServiceController<XrayVpnService> service = runService(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService(), VpnPhase.CONNECTED);
        assertTrue(texts().toString(), texts().contains("Connected"));
        tapCard("Disconnect");
        Intent stop = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals("guru.izi.vpn.action.STOP", stop.getAction());
        runService(service, stop, VpnPhase.DISCONNECTED);
        assertTrue(texts().contains("Disconnected"));
    }

    @Test
    public void timerShowsMinutesAndSecondsAndNoNegative() {
        // Connected 3,725,000 ms ago is 3,725 s, or 62 min 5 s, so minutes are not folded into
        // hours.
        VpnStatusHolder.update(new VpnStatus(VpnPhase.CONNECTED, SystemClock.elapsedRealtime() - 3_725_000L, null, null));
        start();
        assertTrue(texts().contains("62:05"));
        // A start 5 s in the future would give a negative duration, and the timer clamps it to
        // 00:00.
        VpnStatusHolder.update(new VpnStatus(VpnPhase.CONNECTED, SystemClock.elapsedRealtime() + 5_000L, null, null));
        idle();
        assertTrue(texts().contains("00:00"));
    }
}
