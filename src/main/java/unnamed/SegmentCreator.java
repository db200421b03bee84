/*
 * Function reference to createSegment that builds a new ChannelSegment. The new segment takes the
 * given id, links to the previous segment, and reuses that previous segment's channel.
 */
package unnamed;

import java.util.Objects;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class SegmentCreator extends FunctionReferenceImpl implements Function2 {
    /**
     * A single shared instance, declared with arity 2 to match the id and previous-segment
     * arguments.
     */
    public static final SegmentCreator SEGMENT_CREATOR = new SegmentCreator(2, ChannelSegments.class, "createSegment", "createSegment(JLkotlinx/coroutines/channels/ChannelSegment;)Lkotlinx/coroutines/channels/ChannelSegment;", 1);

    @Override
    public final Object invoke(Object idArg, Object previousArg) {
        long id = ((Number) idArg).longValue();
        ChannelSegment segment = (ChannelSegment) previousArg;
        // requireNonNull throws NullPointerException when the previous segment has no channel,
        // instead of creating a segment that lacks one.
        return new ChannelSegment(id, segment, Objects.requireNonNull(segment.channel), 0);
    }

    public SegmentCreator(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
