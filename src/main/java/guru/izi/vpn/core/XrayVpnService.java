/*
 * Runs the VPN as a foreground service driven by START and STOP intents. Its coroutines run in a
 * scope backed by a single-thread executor and a supervisor job, so they all execute on one thread
 * and a failing child does not cancel its siblings. START cancels any running vpnJob and launches
 * VpnStartCoroutine for a profile index, while STOP and a revoke launch ServiceAction. teardown,
 * which is synchronized on the service, cancels monitorJob, stops Xray when it is marked running,
 * resets DNS, closes the tunnel and deletes the runtime config written by writeRuntimeConfig.
 * Status changes are published through VpnStatusHolder.
 */
package guru.izi.vpn.core;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.VpnService;
import android.os.ParcelFileDescriptor;

import guru.izi.vpn.MainActivity;
import guru.izi.vpn.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.concurrent.Executors;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.ExecutorCoroutineDispatcher;
import kotlinx.coroutines.ExecutorsKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;

import libXray.LibXray;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.DebugVars;
import unnamed.DiagnosticsHelper;
import unnamed.FileIO;
import unnamed.LineIterator;
import unnamed.Logger;
import unnamed.ServiceAction;
import unnamed.SplitMode;
import unnamed.VpnStartCoroutine;
import unnamed.VpnPhase;
import unnamed.VpnStatus;
import unnamed.VpnStatusHolder;
import unnamed.XrayRuntimeSettings;

public final class XrayVpnService extends VpnService {
    public static final int DEFAULT_PROFILE_INDEX = 0;
    private static final String ACTION_START = "guru.izi.vpn.action.START";
    private static final String ACTION_STOP = "guru.izi.vpn.action.STOP";
    private static final String EXTRA_PROFILE_INDEX = "profile_index";
    private static final int NOTIFICATION_ID = 101;
    private static final String NOTIFICATION_CHANNEL_ID = "izi_vpn_connection";
    /**
     * Every coroutine launched on scope runs on this one background thread. onDestroy closes it
     * only after the scope has been cancelled.
     */
    public final ExecutorCoroutineDispatcher dispatcher = ExecutorsKt.from(Executors.newSingleThreadExecutor());
    public final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(dispatcher));
    /**
     * Holds the latest start coroutine. Each START replaces it, and STOP and onDestroy cancel it.
     */
    public Job vpnJob;
    /**
     * teardown cancels this job and clears the field.
     */
    public Job monitorJob;
    /**
     * The tunnel descriptor, which teardown closes and clears.
     */
    public ParcelFileDescriptor tunInterface;
    /**
     * teardown sends stopXray only while this is true, and then resets it.
     */
    public boolean xrayRunning;

    /**
     * Connecting and each read time out after 800 ms. The request is HTTP/1.0 with Connection:
     * close, so the server ends the stream and a read of -1 marks the end of the response. The
     * body after the first blank line goes to DebugVars.parseDebugVars together with key. Timeouts
     * surface as IOException, a wrong status or an oversized body as IllegalArgumentException, and
     * an empty response as NoSuchElementException.
     */
    public static final DebugVars fetchDebugVars(XrayVpnService service, int port, String key) throws IOException, JSONException {
        Socket socket = new Socket();
        DebugVars result;
        try {
            socket.connect(new InetSocketAddress("127.0.0.1", port), 800);
            socket.setSoTimeout(800);
            OutputStream output = socket.getOutputStream();
            byte[] request = "GET /debug/vars HTTP/1.0\r\nHost: localhost\r\nConnection: close\r\n\r\n"
                    .getBytes(Charsets.UTF_8);
            output.write(request);
            InputStream input = socket.getInputStream();
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            byte[] chunk = new byte[4096];
            while (true) {
                int read = input.read(chunk);
                if (read < 0) {
                    break;
                }
                // the response is capped at 256 KiB
                if (buffer.size() + read > 262144) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                buffer.write(chunk, 0, read);
            }
            String response = new String(buffer.toByteArray(), Charsets.UTF_8);
            LineIterator lines = new LineIterator(response);
            if (!lines.hasNext()) {
                throw new NoSuchElementException("Sequence is empty.");
            }
            // the status line must report 200
            if (!StringsKt.contains((CharSequence) lines.next(), " 200 ", false)) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            // The whole response is passed as the missing-delimiter value. If no blank line
            // separates headers from body, the entire text, headers included, is parsed.
            result = DebugVars.parseDebugVars(StringsKt.substringAfter(response, "\r\n\r\n", response), key);
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                CloseableKt.closeFinally(socket, e);
            }
        }
        socket.close();
        return result;
    }

    /**
     * This locks the same monitor as the synchronized teardown, so a stop cannot interleave with
     * another teardown. The lock is reentrant, so calling teardown inside it is allowed. The steps
     * are: record "stopped", publish DISCONNECTING, tear down, publish a second status, drop the
     * foreground state and stop the service.
     */
    public static final void stopVpn(XrayVpnService service) {
        synchronized (service) {
            DiagnosticsHelper.INSTANCE.record(service, "stopped");
            VpnStatusHolder.update(new VpnStatus(VpnPhase.DISCONNECTING, null, null, null, 510));
            service.teardown();
            VpnStatusHolder.update(new VpnStatus(null, null, null, null, 511));
            // STOP_FOREGROUND_REMOVE also removes the notification.
            service.stopForeground(STOP_FOREGROUND_REMOVE);
            service.stopSelf();
        }
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // The channel must exist before startForeground posts a notification on it. Creating it
        // again with the same id on a later onCreate does not add a duplicate. IMPORTANCE_LOW
        // shows the notification without sound.
        NotificationChannel channel = new NotificationChannel(
                NOTIFICATION_CHANNEL_ID,
                "VPN-подключение",
                NotificationManager.IMPORTANCE_LOW
        );
        channel.setDescription("Состояние защищённого подключения SecureLink");
        NotificationManager manager = getSystemService(NotificationManager.class);
        manager.createNotificationChannel(channel);
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent, or an action other than START or STOP, does nothing apart from returning
        // the start mode.
        String action = intent != null ? intent.getAction() : null;
        if (action != null) {
            switch (action) {
                case ACTION_START:
                    // The service enters the foreground, showing the connecting notification,
                    // before the start work is launched.
                    startForeground(NOTIFICATION_ID, buildNotification(true));
                    int requestedIndex = intent.getIntExtra(EXTRA_PROFILE_INDEX, DEFAULT_PROFILE_INDEX);
                    // A missing extra gives 0, and a negative index such as -1 is also replaced by
                    // 0.
                    int index = requestedIndex >= 0 ? requestedIndex : DEFAULT_PROFILE_INDEX;
                    Job currentVpnJob = vpnJob;
                    if (currentVpnJob != null) {
                        // Only the newest start coroutine is tracked. Cancellation is cooperative,
                        // so the old one stops at its next suspension point on the shared thread.
                        currentVpnJob.cancel(null);
                    }
                    vpnJob = BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new VpnStartCoroutine(this, index, null, 16));
                    break;
                case ACTION_STOP:
                    Job currentStopJob = vpnJob;
                    if (currentStopJob != null) {
                        currentStopJob.cancel(null);
                    }
                    // The stop coroutine is not stored in vpnJob, so a later START does not cancel
                    // it.
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ServiceAction(this, null, 1));
                    break;
            }
        }
        // If the process is killed, the system does not recreate the service until a new start
        // request arrives.
        return START_NOT_STICKY;
    }

    @Override
    public final void onDestroy() {
        // The start job is cancelled and resources are torn down first. Only then are the scope
        // cancelled and the dispatcher closed, after which nothing more can be launched on them.
        Job currentVpnJob = vpnJob;
        if (currentVpnJob != null) {
            currentVpnJob.cancel(null);
        }
        teardown();
        CoroutineScopeKt.cancel(scope, null);
        dispatcher.close();
        VpnStatus currentStatus = (VpnStatus) VpnStatusHolder.status.current.getValue();
        // An ERROR status is left in place, while any other status is overwritten.
        if (currentStatus.state != VpnPhase.ERROR) {
            VpnStatusHolder.update(new VpnStatus(null, null, null, null, 511));
        }
        super.onDestroy();
    }

    @Override
    public final void onRevoke() {
        // The teardown work is handed to ServiceAction on the scope's thread. The base onRevoke
        // then stops the service.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ServiceAction(this, null, 0));
        super.onRevoke();
    }

    /**
     * isConnecting chooses the title and text. Tapping the notification opens the package's launch
     * intent, or MainActivity if there is none, and the action button sends ACTION_STOP to this
     * service. Request codes 0 and 1 keep the two PendingIntents distinct, and setOnlyAlertOnce
     * stops later rebuilds from alerting again.
     */
    public final Notification buildNotification(boolean isConnecting) {
        Intent launchIntent = getPackageManager().getLaunchIntentForPackage(getPackageName());
        if (launchIntent == null) {
            launchIntent = new Intent(this, MainActivity.class);
        }
        PendingIntent contentIntent = PendingIntent.getActivity(this, 0, launchIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        Intent stopIntent = new Intent(this, XrayVpnService.class).setAction(ACTION_STOP);
        PendingIntent stopPendingIntent = PendingIntent.getService(this, 1, stopIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        String title = isConnecting ? "SecureLink — подключение" : "SecureLink подключён";
        String text = isConnecting ? "Создаём защищённый туннель" : "Трафик проходит через защищённый туннель";
        Notification.Builder builder = new Notification.Builder(this, NOTIFICATION_CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_vpn_notification)
                .setContentTitle(title)
                .setContentText(text)
                .setContentIntent(contentIntent)
                .setOngoing(true)
                .setOnlyAlertOnce(true)
                .setCategory(Notification.CATEGORY_SERVICE)
                .addAction(new Notification.Action.Builder(null, "Отключить", stopPendingIntent).build());
        return builder.build();
    }

    public final void applyAppRules(VpnService.Builder builder, XrayRuntimeSettings settings) {
        Set packages = settings.applicationPackages;
        List<String> installed = new ArrayList<>();
        for (Object item : packages) {
            String pkg = (String) item;
            // The app's own package never joins the allowed or bypass lists.
            if (Intrinsics.areEqual(pkg, getPackageName())) continue;
            try {
                // Packages that are not installed are dropped here, because the builder's
                // application methods reject unknown packages.
                getPackageManager().getPackageInfo(pkg, 0);
            } catch (PackageManager.NameNotFoundException e) {
                // not installed
                continue;
            }
            installed.add(pkg);
        }
        // ONLY_VPN with apps configured but none installed allows no app, so every other app goes
        // through the tunnel and this one is kept out below.
        if (settings.splitEnabled && settings.splitMode == SplitMode.ONLY_VPN && !packages.isEmpty() && installed.isEmpty()) {
            Logger.warning("split_apps_unavailable");
        }
        // Allowed-list mode applies only when at least one configured app is installed. A
        // VpnService.Builder cannot mix allowed and disallowed applications, so this branch
        // returns before any disallow call.
        boolean isOnlyVpn = settings.splitEnabled && settings.splitMode == SplitMode.ONLY_VPN && !installed.isEmpty();
        if (isOnlyVpn) {
            for (String pkg : installed) {
                try {
                    builder.addAllowedApplication(pkg);
                } catch (Throwable e) {
                    // ignore
                }
            }
            return;
        }
        try {
            // Outside allowed-list mode, this app's own traffic is always kept out of the tunnel.
            builder.addDisallowedApplication(getPackageName());
        } catch (Throwable e) {
            // ignore
        }
        // In BYPASS mode the installed configured apps are excluded as well. For example,
        // configured {a, b} with b missing gives installed [a], so a and the app itself are
        // disallowed. When split is off or another mode is set, only the app itself is excluded.
        if (settings.splitEnabled && settings.splitMode == SplitMode.BYPASS) {
            List<String> bypass = new ArrayList<>();
            for (String pkg : installed) {
                if (!Intrinsics.areEqual(pkg, getPackageName())) bypass.add(pkg);
            }
            for (String pkg : bypass) {
                try {
                    builder.addDisallowedApplication(pkg);
                } catch (Throwable e) {
                    // ignore
                }
            }
        }
    }

    /**
     * Each step has its own try, so a failure in one step does not stop the later ones. A repeated
     * call finds monitorJob, xrayRunning and tunInterface already cleared, so only resetDNS and
     * the file delete run again.
     */
    public final synchronized void teardown() {
        Job currentMonitorJob = monitorJob;
        if (currentMonitorJob != null) {
            currentMonitorJob.cancel(null);
        }
        monitorJob = null;
        if (xrayRunning) {
            try {
                // Xray is stopped by sending the JSON request {"apiVersion":1,"method":"stopXray"}
                // through LibXray.invoke.
                JSONObject request = new JSONObject()
                        .put("apiVersion", 1)
                        .put("method", "stopXray");
                LibXray.invoke(request.toString());
            } catch (Throwable e) {
                // ignore
            }
        }
        // The flag is cleared even if the stop request threw.
        xrayRunning = false;
        try {
            LibXray.resetDNS();
        } catch (Throwable e) {
            // ignore
        }
        try {
            ParcelFileDescriptor descriptor = tunInterface;
            if (descriptor != null) {
                descriptor.close();
            }
        } catch (Throwable e) {
            // ignore
        }
        tunInterface = null;
        try {
            // The result of delete is ignored; it is false when the file is already absent.
            new File(getFilesDir(), "xray/runtime-config.json").delete();
        } catch (Throwable e) {
            // ignore
        }
    }

    /**
     * The config is written to a sibling ".tmp" file and then moved onto xray/runtime-config.json.
     * The method returns the target, or null if the file could not be replaced. A failed write
     * rethrows after the stream is closed.
     */
    public final File writeRuntimeConfig(String config) throws IOException {
        File target = new File(getFilesDir(), "xray/runtime-config.json");
        File parent = target.getParentFile();
        if (parent != null) parent.mkdirs();
        // The temporary file sits in the same directory as the target, so the rename stays within
        // one filesystem.
        File temporary = new File(target.getParentFile(), target.getName() + ".tmp");

        Charset charset = Charsets.UTF_8;
        FileOutputStream fos = new FileOutputStream(temporary);
        try {
            FileIO.writeText(fos, config, charset);
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                CloseableKt.closeFinally(fos, e);
            }
        }
        fos.close();

        // An existing target is deleted first so the rename below can take its place. If that
        // delete fails, null is returned.
        if (target.exists() && !target.delete()) {
            Logger.error("runtime_config_replace_failed");
            return null;
        }
        // If the rename fails, the temporary file is removed and null is returned.
        if (temporary.renameTo(target)) {
            return target;
        } else {
            temporary.delete();
            Logger.error("runtime_config_write_failed");
            return null;
        }
    }
}
