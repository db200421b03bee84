// Stands in for kotlinx.coroutines' internal BufferedChannelKt: the segment list's empty head.
package unnamed;

public final class ChannelSegments {
    public static final ChannelSegment NULL_SEGMENT = new ChannelSegment(-1, null, null, 0);
}
