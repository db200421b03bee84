/*
 * Immutable snapshot of tunnel traffic, with NONE as the empty starting value and formatBytes to
 * turn counts into short text.
 */
package unnamed;

/**
 * Traffic figures the main screen shows: speeds in bytes per second, totals in bytes through the
 * tunnel. available is false until the first reading of a session.
 */
public final class TrafficStats {
    /**
     * Shared empty value: not available, with every figure at zero.
     */
    public static final TrafficStats NONE = new TrafficStats(false, 0L, 0L, 0L, 0L);
    public final boolean available;
    public final long downloadSpeed;
    public final long uploadSpeed;
    public final long vpnDownloaded;
    public final long vpnUploaded;

    public TrafficStats(boolean available, long downloadSpeed, long uploadSpeed, long vpnDownloaded, long vpnUploaded) {
        this.available = available;
        this.downloadSpeed = downloadSpeed;
        this.uploadSpeed = uploadSpeed;
        this.vpnDownloaded = vpnDownloaded;
        this.vpnUploaded = vpnUploaded;
    }

    /** A byte count for the screen: "512 B", "1.5 KB", "2.0 MB", "1.1 GB". */
    public static String formatBytes(long bytes) {
        // Counts under 1024 are printed as whole bytes; negative counts also take this branch.
        if (bytes < 1024L) {
            return bytes + " B";
        }
        double value = bytes / 1024.0;
        String unit = "KB";
        // Divides by 1024 until the value drops below 1024 or the unit reaches TB, so larger
        // values stay in TB. For example, 1,572,864 bytes is 1536 KB and becomes 1.5 MB.
        for (String next : new String[]{"MB", "GB", "TB"}) {
            if (value < 1024.0) {
                break;
            }
            value /= 1024.0;
            unit = next;
        }
        // Locale.ROOT keeps the decimal separator a dot whatever the device locale. One decimal is
        // kept, so 1536 bytes gives "1.5 KB".
        return String.format(java.util.Locale.ROOT, "%.1f %s", value, unit);
    }
}
