package unnamed;

/**
 * Byte counters of one outbound, read from the core's /debug/vars.
 */
public final class DebugVars {
    public final long uplink;
    public final long downlink;

    public DebugVars(long uplink, long downlink) {
        this.uplink = uplink;
        this.downlink = downlink;
    }
}
