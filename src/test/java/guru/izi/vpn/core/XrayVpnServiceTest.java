/*
 * Runs XrayVpnService under Robolectric and watches its progress through VpnStatusHolder, which
 * the service updates from its own threads. setUp resets the shared status, clears the recorded
 * tunnel and caches a profile. start() sends a START intent, await() polls the status, and
 * connect() first saves a subscription so the start can succeed. The tunnel the service built is
 * read back from ShadowVpnServiceBuilder.established. Other tests call applyAppRules,
 * fetchDebugVars and writeRuntimeConfig directly, against a fake package manager, a one-shot
 * loopback HTTP server, and the files directory.
 */
package guru.izi.vpn.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.VpnService;

import java.io.File;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Instant;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadow.api.Shadow;

import unnamed.DebugVars;
import unnamed.DnsMode;
import unnamed.IpMode;
import unnamed.Prefs;
import unnamed.ResolverKey;
import unnamed.SplitMode;
import unnamed.SubscriptionInfo;
import unnamed.TrafficStats;
import unnamed.VpnPhase;
import unnamed.VpnStatus;
import unnamed.VpnStatusHolder;
import unnamed.XrayRuntimeSettings;

@RunWith(RobolectricTestRunner.class)
public final class XrayVpnServiceTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        // The status holder is static, so a phase left by a previous test would satisfy await()
        // too early.
        VpnStatusHolder.update(new VpnStatus(VpnPhase.DISCONNECTED, null, null, null));
        // Cleared so a test can tell whether this run established a tunnel at all.
        ShadowVpnServiceBuilder.established = null;
        // The activation would have cached this profile.
        new ResolverKey(context).write("{\"remarks\":\"Frankfurt\",\"outbounds\":[{\"protocol\":\"vless\",\"tag\":\"proxy\"}]}");
    }

    private ServiceController<XrayVpnService> start() {
        Intent intent = new Intent(context, XrayVpnService.class).setAction("guru.izi.vpn.action.START");
        // create() then startCommand() is the order the system uses, and startId 1 marks this as
        // the first start.
        return Robolectric.buildService(XrayVpnService.class, intent).create().startCommand(0, 1);
    }

    private static VpnStatus await(VpnPhase phase) throws InterruptedException {
        // Polls for up to 200 × 25 ms = 5 s; the service reports its phase from other threads.
        for (int i = 0; i < 200; i++) {
            VpnStatus status = (VpnStatus) VpnStatusHolder.status.current.getValue();
            if (status.state == phase) return status;
            Thread.sleep(25);
        }
        VpnStatus status = (VpnStatus) VpnStatusHolder.status.current.getValue();
        // The message carries the last state and error, so a timeout shows where the service
        // stopped.
        throw new AssertionError("no " + phase + ": " + status.state + " " + status.error);
    }

    private ServiceController<XrayVpnService> connect() throws Exception {
        // As the activation would have stored it.
        new Prefs(context, 1).save(new SubscriptionInfo(Instant.now().plusSeconds(3600), "Pro", 3, 1, "", ""));
        ServiceController<XrayVpnService> controller = start();
        await(VpnPhase.CONNECTED);
        return controller;
    }

    private static void assertTornDown(XrayVpnService service) throws InterruptedException {
        await(VpnPhase.DISCONNECTED);
        assertNull(service.tunInterface);
        assertFalse(service.xrayRunning);
        // Confirms the service ended itself through stopSelf, rather than being stopped by the
        // test.
        assertTrue(shadowOf(service).isStoppedBySelf());
    }

    @Test
    public void startWithoutActiveSubscriptionEndsInErrorAndStops() throws Exception {
        // no stored expiry, then one that has passed
        for (int pass = 0; pass < 2; pass++) {
            // The first pass has no stored expiry; the second stores one that ended 60 s ago. Both
            // must be refused the same way.
            if (pass == 1) new Prefs(context, 1).save(new SubscriptionInfo(Instant.now().minusSeconds(60), "Pro", 3, 1, "", ""));
            XrayVpnService service = start().get();
            assertEquals("subscription_inactive", await(VpnPhase.ERROR).error);
            assertTrue(shadowOf(service).isStoppedBySelf());
            // Refusal happens before any tunnel is built.
            assertNull(ShadowVpnServiceBuilder.established);
            // Put back to DISCONNECTED so the second pass waits for its own ERROR instead of
            // seeing the first pass's.
            VpnStatusHolder.update(new VpnStatus(VpnPhase.DISCONNECTED, null, null, null));
        }
    }

    @Test
    public void startBehindCheckConnectsWithSettingsThenStopTearsDown() throws Exception {
        context.getSharedPreferences("izi_design_settings", 0).edit()
                .putString("dns_server", "Google (8.8.8.8)").putString("xray_ip_mode", "IPV4_ONLY").commit();
        ServiceController<XrayVpnService> controller = connect();
        XrayVpnService service = controller.get();
        assertEquals("Frankfurt", ((VpnStatus) VpnStatusHolder.status.current.getValue()).serverLabel);
        ShadowVpnServiceBuilder tun = ShadowVpnServiceBuilder.established;
        // IPV4_ONLY gives a single IPv4 address, a /30 that holds exactly four addresses.
        assertEquals(Arrays.asList("172.31.255.1/30"), tun.addresses);
        // Only the IPv4 default route is added because of IPV4_ONLY.
        assertEquals(Arrays.asList("0.0.0.0/0"), tun.routes);
        assertEquals(Arrays.asList("8.8.8.8"), tun.dnsServers);
        // The app's own package is excluded, so its own traffic does not pass through the tunnel.
        assertEquals(Arrays.asList(context.getPackageName()), tun.disallowedApps);
        assertNotNull(service.tunInterface);
        assertTrue(service.xrayRunning);
        // The core read the written config: its metrics port answers the traffic monitor.
        for (int i = 0; i < 200 && !((TrafficStats) VpnStatusHolder.traffic.current.getValue()).available; i++) Thread.sleep(25);
        assertTrue(((TrafficStats) VpnStatusHolder.traffic.current.getValue()).available);
        // The config file is gone once the core has read it.
        assertFalse(new File(context.getFilesDir(), "xray/runtime-config.json").exists());

        // startId 2 is the second command to the same service, this time with the STOP action.
        controller.withIntent(new Intent(context, XrayVpnService.class).setAction("guru.izi.vpn.action.STOP")).startCommand(0, 2);
        assertTornDown(service);
    }

    @Test
    public void revokeTearsDown() throws Exception {
        XrayVpnService service = connect().get();
        // Called directly, as the system would when the user withdraws VPN permission.
        service.onRevoke();
        assertTornDown(service);
    }

    @Test
    public void applyAppRulesPerSplitMode() throws Exception {
        PackageInfo browser = new PackageInfo();
        browser.packageName = "org.example.browser";
        // Only the browser is installed, so org.example.missing stays unknown to the package
        // manager.
        shadowOf(context.getPackageManager()).installPackage(browser);
        XrayVpnService service = Robolectric.setupService(XrayVpnService.class);
        String own = context.getPackageName();
        HashSet<String> apps = new HashSet<>(Arrays.asList("org.example.browser", "org.example.missing", own));
        // Each row is split mode, enabled flag, selected apps, then the expected allowed and
        // disallowed lists in call order.
        HashSet<String> missing = new HashSet<>(Collections.singletonList("org.example.missing"));
        // split mode, enabled, apps -> allowed, disallowed
        Object[][] cases = {
            {SplitMode.BYPASS, true, apps, List.of(), List.of(own, "org.example.browser")},
            {SplitMode.ONLY_VPN, true, apps, List.of("org.example.browser"), List.of()},
            {SplitMode.ONLY_VPN, true, missing, List.of(), List.of(own)},
            {SplitMode.BYPASS, false, apps, List.of(), List.of(own)},
        };
        for (Object[] c : cases) {
            // A fresh builder each round gives a fresh shadow, so lists do not carry over between
            // rows.
            VpnService.Builder builder = service.new Builder();
            service.applyAppRules(builder, new XrayRuntimeSettings(IpMode.AUTO, DnsMode.CLOUDFLARE, (Boolean) c[1], (SplitMode) c[0], new HashSet<>(), (HashSet) c[2]));
            ShadowVpnServiceBuilder shadow = Shadow.extract(builder);
            assertEquals(c[3], shadow.allowedApps);
            assertEquals(c[4], shadow.disallowedApps);
        }
    }

    /** Serves one connection with the given response on a loopback port. */
    private static int serveOnce(byte[] response) throws Exception {
        // Backlog 1 and loopback only: the server accepts a single local connection.
        ServerSocket server = new ServerSocket(0, 1, java.net.InetAddress.getByName("127.0.0.1"));
        Thread thread = new Thread(() -> {
            // try-with-resources closes both the socket and the server after one answer, so each
            // port serves exactly one request.
            try (ServerSocket s = server; Socket socket = s.accept()) {
                // The request is read first, so closing leaves nothing unread to reset the
                // connection.
                socket.getInputStream().read(new byte[4096]);
                // The response bytes are written as given, status line and all, with no framing
                // added.
                socket.getOutputStream().write(response);
            } catch (Exception e) {
                // the client went away
            }
        });
        thread.start();
        // The port is known as soon as the socket is bound, before the thread accepts.
        return server.getLocalPort();
    }

    @Test
    public void fetchDebugVarsReadsOnlyA200WithinTheCap() throws Exception {
        String body = "{\"stats\":{\"outbound\":{\"proxy\":{\"uplink\":12,\"downlink\":345}}}}";
        // The null first argument goes to fetchDebugVars as given; only the port and outbound tag
        // change here.
        DebugVars vars = XrayVpnService.fetchDebugVars(null, serveOnce(("HTTP/1.0 200 OK\r\n\r\n" + body).getBytes(StandardCharsets.UTF_8)), "proxy");
        assertEquals(12, vars.uplink);
        assertEquals(345, vars.downlink);
        int notFound = serveOnce("HTTP/1.0 404 Not Found\r\n\r\n{}".getBytes(StandardCharsets.UTF_8));
        // A non-200 status is refused even though it has a parseable body.
        assertThrows(IllegalArgumentException.class, () -> XrayVpnService.fetchDebugVars(null, notFound, "proxy"));
        byte[] oversize = new byte[300_000];
        Arrays.fill(oversize, (byte) ' ');
        // The 20 copied bytes are the 19-byte status line and blank line plus "{", so the body is
        // "{" followed by about 300,000 spaces.
        System.arraycopy("HTTP/1.0 200 OK\r\n\r\n{".getBytes(StandardCharsets.UTF_8), 0, oversize, 0, 20);
        int big = serveOnce(oversize);
        // The oversized body is refused with the same exception as a bad status.
        assertThrows(IllegalArgumentException.class, () -> XrayVpnService.fetchDebugVars(null, big, "proxy"));
    }

    @Test
    public void writeRuntimeConfigReplacesTheFileOrReturnsNull() throws Exception {
        XrayVpnService service = Robolectric.setupService(XrayVpnService.class);
        // The first write leaves an existing file for the second one to replace.
        service.writeRuntimeConfig("{\"old\":1}");
        File written = service.writeRuntimeConfig("{\"new\":2}");
        assertEquals("{\"new\":2}", new String(Files.readAllBytes(written.toPath()), StandardCharsets.UTF_8));
        // No temporary file is left beside the final one.
        assertFalse(new File(written.getPath() + ".tmp").exists());
        // An old config that cannot be removed (here a non-empty directory) fails the write.
        written.delete();
        // Leaves a non-empty directory at the config path, which cannot be removed.
        new File(written, "busy").mkdirs();
        assertNull(service.writeRuntimeConfig("{}"));
    }
}
