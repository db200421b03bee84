/*
 * Captures every argument of one ServerListComponents.serverSelector call so the composer can run
 * that call again when the screen must be redrawn. invoke receives the composer and passes the
 * stored arguments back, so the redrawn screen uses the values captured at construction, not newer
 * ones.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Composes the main screen again with the same arguments (the recompose scope's block). */
public final class ServerSelectorRestart implements Function2 {
    public final boolean connected;
    public final VpnPhase connectionState;
    public final long timestamp;
    public final Function1 onSelect;
    public final int serverCount;
    public final List serverNames;
    public final List serverHosts;
    public final TrafficStats statusInfo;
    public final Function0 onConnectClick;
    public final Function1 onSettingChange;
    public final Function0 onLeftClick;
    public final Function0 onRightClick;
    public final Function0 onRefresh;
    public final ModifierChain modifierChain;
    /**
     * These are the change flags of the original call.
     */
    public final int changed;

    public ServerSelectorRestart(boolean connected, VpnPhase connectionState, long timestamp, Function1 onSelect,
            int serverCount, List serverNames, List serverHosts, TrafficStats statusInfo,
            Function0 onConnectClick, Function1 onSettingChange, Function0 onLeftClick,
            Function0 onRightClick, Function0 onRefresh, ModifierChain modifierChain, int changed) {
        this.connected = connected;
        this.connectionState = connectionState;
        this.timestamp = timestamp;
        this.onSelect = onSelect;
        this.serverCount = serverCount;
        this.serverNames = serverNames;
        this.serverHosts = serverHosts;
        this.statusInfo = statusInfo;
        this.onConnectClick = onConnectClick;
        this.onSettingChange = onSettingChange;
        this.onLeftClick = onLeftClick;
        this.onRightClick = onRightClick;
        this.onRefresh = onRefresh;
        this.modifierChain = modifierChain;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        // The stored flags are passed with bit 0 set. The changedArg that the composer supplies is
        // not used.
        ServerListComponents.serverSelector(connected, connectionState, timestamp, onSelect, serverCount, serverNames, serverHosts, statusInfo,
                onConnectClick, onSettingChange, onLeftClick, onRightClick, onRefresh, modifierChain, (Composer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
