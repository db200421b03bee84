/*
 * Keeps the app-wide status and traffic flows as static singletons. status and statusFlow are the
 * same object, so update is seen by whoever reads status.current.
 */
package unnamed;

/**
 * The one place the VPN status and the traffic figures are published; the UI collects
 * status.current and traffic.current.
 */
public final class VpnStatusHolder {
    public static final MutableStatusFlow statusFlow = new MutableStatusFlow(new VpnStatus(VpnPhase.DISCONNECTED, null, null, null));
    public static final MutableStatusFlow status = statusFlow;
    public static final MutableStatusFlow traffic = new MutableStatusFlow(TrafficStats.NONE);

    public static void update(VpnStatus value) {
        statusFlow.current.setValue(value);
    }
}
