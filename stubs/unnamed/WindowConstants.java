// Stands in for androidx.activity's window defaults.
package unnamed;

public final class WindowConstants {
    public static final int defaultFlags = 0;
}
