/*
 * Drives MainActivity's settings screen through the labels it shows. It checks that choices land
 * in the izi_design_settings preferences and reach the next tunnel start. setUp resets the shared
 * VPN status and the shadow VPN builder, writes a cached profile and a running subscription so the
 * app opens past sign-in, and installs a fake mail app for the app list. Tests change preferences
 * before start(), which builds the activity. connectService starts XrayVpnService directly, waits
 * for a settled status, then stops the service and waits for Xray to stop, so the next test can
 * start it again.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static guru.izi.vpn.Views.idle;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import guru.izi.vpn.MainActivity;
import guru.izi.vpn.Views;
import guru.izi.vpn.core.ShadowVpnServiceBuilder;
import guru.izi.vpn.core.XrayVpnService;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Instant;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingsScreenTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Mode 0 is MODE_PRIVATE; the assertions read back what the screen writes here.
     */
    private final SharedPreferences prefs = context.getSharedPreferences("izi_design_settings", 0);
    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        // The holder is reached statically, so a status left by an earlier test would otherwise
        // carry over.
        VpnStatusHolder.update(new VpnStatus(VpnPhase.DISCONNECTED, null, null, null));
        // Cleared so each test reads only the builder that its own tunnel start established.
        ShadowVpnServiceBuilder.established = null;
        // commit() writes synchronously, so the activity built later already sees English.
        prefs.edit().putString("language", "English").commit();
        // The activation would have cached this profile and stored this subscription.
        new ResolverKey(context).write("{\"remarks\":\"Frankfurt\",\"outbounds\":[{\"protocol\":\"vless\",\"tag\":\"proxy\",\"settings\":{\"vnext\":[{\"address\":\"127.0.0.1\",\"port\":9}]}}]}");
        // Expires an hour from now, so the subscription is still running during the test.
        new Prefs(context, 1).save(new SubscriptionInfo(Instant.now().plusSeconds(3600), "Pro", 3, 1, "", ""));
        PackageInfo mail = new PackageInfo();
        mail.packageName = "com.example.mail";
        mail.applicationInfo = new ApplicationInfo();
        mail.applicationInfo.packageName = mail.packageName;
        // The package appears in the per-app list under its package name, which the tests tap.
        shadowOf(context.getPackageManager()).installPackage(mail);
    }

    /**
     * Calling it again builds a fresh activity, which stands for an app restart.
     */
    private void start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
    }

    private List<String> texts() {
        return Views.texts(activity.getWindow().getDecorView());
    }

    /**
     * Fails with the visible texts in the message when the label is absent.
     */
    private View view(String label) {
        View view = Views.labelled(activity.getWindow().getDecorView(), label);
        assertTrue(label + " in " + texts(), view != null);
        return view;
    }

    /** Taps each label's view, or the nearest clickable view around it. */
    private void tap(String... labels) {
        for (String label : labels) {
            View view = view(label);
            while (!view.isClickable()) view = (View) view.getParent();
            // performClick returns true only when a click listener ran, so a dead row fails here.
            assertTrue(label, view.performClick());
            idle();
        }
    }

    /**
     * Writes into the first EditText found in the window.
     */
    private void type(String text) {
        ((EditText) Views.find(activity.getWindow().getDecorView(), v -> v instanceof EditText)).setText(text);
        idle();
    }

    /** Starts the tunnel as the next connect would, then stops it; returns the status it reached. */
    private VpnStatus connectService() throws Exception {
        Intent intent = new Intent(context, XrayVpnService.class).setAction("guru.izi.vpn.action.START");
        // Flags 0 and start id 1; the STOP command below uses start id 2.
        ServiceController<XrayVpnService> service = Robolectric.buildService(XrayVpnService.class, intent).create().startCommand(0, 1);
        VpnStatus status = (VpnStatus) VpnStatusHolder.status.current.getValue();
        // Waits up to 200 times 25 ms, five seconds, for a state other than DISCONNECTED or
        // CONNECTING.
        for (int i = 0; i < 200 && (status.state == VpnPhase.DISCONNECTED || status.state == VpnPhase.CONNECTING); i++) {
            Thread.sleep(25);
            status = (VpnStatus) VpnStatusHolder.status.current.getValue();
        }
        // A copy of the start intent with only the action changed.
        service.withIntent(new Intent(intent).setAction("guru.izi.vpn.action.STOP")).startCommand(0, 2);
        // Waits until Xray is no longer running; with the stub core, a second run while the first
        // is still up fails with xray_already_running.
        for (int i = 0; i < 200 && ((XrayVpnService) service.get()).xrayRunning; i++) Thread.sleep(25);
        return status;
    }

    @Test
    public void pickingEnglishSwitchesTheTextsAndSurvivesARestart() {
        // With no stored language the labels start in Russian.
        prefs.edit().remove("language").commit();
        start();
        tap("Настройки", "Язык: Русский", "English");
        assertTrue(texts().toString(), texts().containsAll(Arrays.asList("Settings", "Language: English", "Share logs", "Sign out")));
        assertEquals("English", prefs.getString("language", null));
        // Resets the in-memory language, so the second start shows English only if it reads the
        // stored choice.
        AppLanguage.current.setValue("ru");
        start();
        tap("Settings");
        assertTrue(texts().contains("Language: English"));
    }

    @Test
    public void dnsSplitModeAndAppReachTheNextStartsTunnel() throws Exception {
        // A change while connected shows the restart notice.
        VpnStatusHolder.update(new VpnStatus(VpnPhase.CONNECTED, 0L, "Frankfurt", null));
        start();
        // DNS and split mode are each changed by tapping their row and then an option; the mail
        // app is then tapped in the list.
        tap("Settings", "DNS server: Cloudflare (1.1.1.1)", "Google (8.8.8.8)", "Split mode: BYPASS", "ONLY_VPN", "com.example.mail");
        // The restart notice appears because the status was CONNECTED when the settings changed.
        assertTrue(texts().contains("Настройки изменены"));
        // Back to DISCONNECTED, so connectService starts from a stopped tunnel.
        VpnStatusHolder.update(new VpnStatus(VpnPhase.DISCONNECTED, null, null, null));
        assertEquals("CONNECTED", connectService().state.name());
        ShadowVpnServiceBuilder tun = ShadowVpnServiceBuilder.established;
        // The builder recorded only the chosen DNS server and, in ONLY_VPN mode, only the chosen
        // app.
        assertEquals(Arrays.asList("8.8.8.8"), tun.dnsServers);
        assertEquals(Arrays.asList("com.example.mail"), tun.allowedApps);
    }

    @Test
    public void throughTunnelWithDomainsAndAppsIsRefused() throws Exception {
        // Set before start, so the screen opens in ONLY_VPN mode.
        prefs.edit().putString("split_mode", "ONLY_VPN").commit();
        start();
        tap("Settings", "com.example.mail");
        // A domain is added trimmed and in lower case, and its icon removes it.
        type(" Example.com ");
        // The remove icon is tapped by a Russian label, while the other labels here are English.
        tap("Add domain", "Удалить");
        // Removing the only domain leaves none.
        assertFalse(texts().contains("example.com"));
        type("example.com");
        tap("Add domain");
        assertTrue(texts().contains("example.com"));
        VpnStatus status = connectService();
        // An app and a domain together in ONLY_VPN mode make the start end in ERROR with this code
        // instead of connecting.
        assertEquals(VpnPhase.ERROR + " split_combined_only_unsupported", status.state + " " + status.error);
    }

    @Test
    public void shareLogsWritesTheSettingsAndFiresAChooserOrToasts() throws Exception {
        AppUpdateInstallerTest.forgetFileProviderRoots();
        // A DNS choice that is stored before the activity starts, so the log text can show that it
        // was read from settings.
        prefs.edit().putString("dns_server", "Quad9 (9.9.9.9)").commit();
        start();
        tap("Settings", "Share logs");
        // A chooser wrapping an intent whose EXTRA_STREAM is the FileProvider URI of the written
        // log.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Uri uri = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM);
        File[] logs = new File(context.getCacheDir(), "shared_logs").listFiles();
        // The URI's last segment names the file written under cacheDir/shared_logs.
        assertEquals(uri.getLastPathSegment(), logs[0].getName());
        // The log has the settings as lines, with the DNS choice followed directly by the Xray IP
        // mode.
        assertTrue(new String(Files.readAllBytes(logs[0].toPath()), StandardCharsets.UTF_8).contains("DNS: Quad9 (9.9.9.9)\nXray IP mode: AUTO"));
        // The folder cannot be made: the toast.
        for (File log : logs) log.delete();
        logs[0].getParentFile().delete();
        // A plain file with the folder's name, so the folder cannot be made again.
        logs[0].getParentFile().createNewFile();
        tap("Share logs");
        // The failure shows as a toast instead of a chooser.
        assertEquals("Не удалось подготовить файл логов", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void signOutReturnsToSignInWithTheCacheGone() {
        start();
        tap("Settings", "Sign out");
        assertTrue(texts().toString(), texts().contains("Sign in with access key"));
        // Sign-out removes both the cached profile and the subscription's expires_at entry.
        assertFalse(new XrayProfileStore(context).hasValidProfile());
        assertFalse(new Prefs(context, 1).sharedPrefs.contains("expires_at"));
    }
}
