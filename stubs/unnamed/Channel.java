// Stands in for kotlinx.coroutines' internal BufferedChannel: the receive counter segments move.
package unnamed;

public class Channel {
    public long receiveIndex;

    /** Moves the receive counter up to index; it never moves back. */
    public synchronized void updateReceiveIndex(long index) {
        if (index > receiveIndex) {
            receiveIndex = index;
        }
    }
}
