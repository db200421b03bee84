/*
 * Captures System.nanoTime once, when the class is first initialized.
 */
package unnamed;

public abstract class StartupTimer {
    public static final int flag;
    public static final long startNanos;

    static {
        flag = 0;
        startNanos = System.nanoTime();
    }
}
