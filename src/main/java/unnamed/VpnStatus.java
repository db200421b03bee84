/*
 * A value pushed through VpnStatusHolder. Its fields are final, so each change of connection state
 * means a new object, from which MainScreen reads state and error.
 */
package unnamed;

/**
 * The published connection status: phase, connect time (elapsedRealtime), server label and error
 * code.
 */
public final class VpnStatus {
    public final VpnPhase state;
    public final Long connectedAt;
    public final String serverLabel;
    public final String error;

    public VpnStatus(VpnPhase state, Long connectedAt, String serverLabel, String error) {
        this.state = state;
        this.connectedAt = connectedAt;
        this.serverLabel = serverLabel;
        this.error = error;
    }

    /** Bit 0 of defaults set takes DISCONNECTED for the state; the other fields default to null. */
    public VpnStatus(VpnPhase state, Long connectedAt, String serverLabel, String error, int defaults) {
        // Only bit 0 is read: defaults 1 gives DISCONNECTED whatever state was passed, and
        // defaults 0 keeps state.
        this((defaults & 1) != 0 ? VpnPhase.DISCONNECTED : state, connectedAt, serverLabel, error);
    }
}
