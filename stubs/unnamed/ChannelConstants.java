// Stands in for kotlinx.coroutines' internal channel constants: cells per segment and cell states.
package unnamed;

public final class ChannelConstants {
    public static final int SEGMENT_SIZE = 32;
    public static final Object BUFFERED = new Object();
    public static final Object IN_BUFFER = new Object();
    public static final Object RESUMING = new Object();
    public static final Object DONE_RCV = new Object();
    public static final Object DONE_SND = new Object();
    public static final Object INTERRUPTED_SEND = new Object();
    public static final Object INTERRUPTED_RCV = new Object();
}
