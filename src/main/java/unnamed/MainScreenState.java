/*
 * Holds the main screen's state between compositions. The status and traffic states are seeded
 * from VpnStatusHolder, and a one-second clock is driven by a main-looper handler. Cached profile
 * data is read from the profile store, and the screen's buttons call the action fields. The
 * composition's remember callbacks start and stop the clock. Starting asks for Android's VPN
 * consent first if needed and then sends a start intent to XrayVpnService carrying index; stopping
 * sends a stop intent. index is shared by the choose action, the connect card and every intent
 * sent.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.VpnService;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import guru.izi.vpn.core.XrayVpnService;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * What the main screen keeps while it is shown: the cached profiles' remarks and endpoints, the
 * service's status and traffic (FlowMirror copies them in), a clock that ticks each second, and the
 * connect card's action (invoked with a profile index).
 */
public final class MainScreenState implements Composer.RememberObserver, Runnable, Function1 {
    public final BaseActivity activity;
    public final XrayProfileStore store;
    public final MutableState status = States.mutableStateOf(VpnStatusHolder.status.current.getValue());
    public final MutableState traffic = States.mutableStateOf(VpnStatusHolder.traffic.current.getValue());
    public final MutableState now = States.mutableStateOf(SystemClock.elapsedRealtime());
    /**
     * The main looper keeps each clock tick on the UI thread, where the states are read.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public int count;
    public List remarks;
    public List endpoints;
    /** The profile index the next start from the settings uses: the last chosen or started. */
    public int index;
    public final Function0 reloadAction = () -> {
        reload();
        return Unit.INSTANCE;
    };
    /**
     * This only records the chosen index; nothing starts until startAction or the connect card
     * runs.
     */
    public final Function1 chooseAction = chosen -> {
        index = (Integer) chosen;
        return Unit.INSTANCE;
    };
    public final Function0 startAction = () -> {
        start();
        return Unit.INSTANCE;
    };
    public final Function0 stopAction = () -> {
        command("guru.izi.vpn.action.STOP");
        return Unit.INSTANCE;
    };

    public MainScreenState(BaseActivity activity) {
        this.activity = activity;
        this.store = new XrayProfileStore(activity);
        // The cache is loaded at once, so count, remarks and endpoints are set before the first
        // composition reads them.
        reload();
    }

    /** Reads the cached profiles again. */
    public final void reload() {
        count = store.countProfiles();
        remarks = store.getRemarks();
        endpoints = store.getProfiles();
    }

    @Override
    public final void onRemembered() {
        // The first tick runs as soon as the looper is free, and each tick then reposts itself, so
        // the clock keeps running until onForgotten.
        handler.post(this);
    }

    @Override
    public final void onForgotten() {
        // Dropping the pending tick ends the repost loop.
        handler.removeCallbacks(this);
    }

    /** The clock: the time now, and again in a second. */
    @Override
    public final void run() {
        now.setValue(SystemClock.elapsedRealtime());
        // Each tick is scheduled after the previous one runs, so small delays add up. The value is
        // milliseconds since boot, unaffected by changes to the wall clock.
        handler.postDelayed(this, 1000L);
    }

    /** Seconds since the status's connect time by the clock; 0 without one. */
    public final long connectedSeconds() {
        Long since = ((VpnStatus) status.getValue()).connectedAt;
        // connectedAt must be on the same elapsedRealtime clock, in milliseconds. For example, now
        // 125400 and connectedAt 120000 give 5400 / 1000 = 5, because integer division drops the
        // fraction.
        return since == null ? 0L : ((Long) now.getValue() - since) / 1000L;
    }

    /** The connect card: stops the tunnel while it is up or coming up, else starts it on index. */
    @Override
    public final Object invoke(Object chosen) {
        VpnPhase phase = ((VpnStatus) status.getValue()).state;
        // Any other phase, including ERROR and WAITING_PERMISSION, starts the tunnel; only on that
        // path does the chosen index replace index.
        if (phase == VpnPhase.CONNECTED || phase == VpnPhase.CONNECTING) {
            command("guru.izi.vpn.action.STOP");
        } else {
            index = (Integer) chosen;
            start();
        }
        return Unit.INSTANCE;
    }

    /**
     * Starts XrayVpnService on index, after Android's VPN consent when it is not given yet; a
     * refusal publishes vpn_permission_denied.
     */
    public final void start() {
        // VpnService.prepare returns null when consent has already been given, so the start intent
        // goes out at once without a dialog.
        Intent consent = VpnService.prepare(activity);
        if (consent == null) {
            command("guru.izi.vpn.action.START");
            return;
        }
        // WAITING_PERMISSION is published before the system dialog opens, so the UI reflects the
        // wait.
        VpnStatusHolder.update(new VpnStatus(VpnPhase.WAITING_PERMISSION, null, null, null));
        activity.launchForResult(consent, result -> {
            // Any result other than RESULT_OK, including a dismissed dialog, counts as a refusal.
            if ((Integer) result == Activity.RESULT_OK) {
                command("guru.izi.vpn.action.START");
            } else {
                VpnStatusHolder.update(new VpnStatus(VpnPhase.ERROR, null, null, "vpn_permission_denied"));
            }
            return Unit.INSTANCE;
        });
    }

    /** Sends action (the service's start or stop) with the profile index. */
    public final void command(String action) {
        // index is read when the intent is built, so a choice made while the consent dialog is
        // open changes which profile starts.
        activity.startService(new Intent(activity, XrayVpnService.class).setAction(action).putExtra("profile_index", index));
    }
}
