package unnamed;

import java.util.Objects;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class SegmentCreator extends FunctionReferenceImpl implements Function2 {
    /**
     * Shared arity-2 reference taking a segment id and the previous segment.
     */
    public static final SegmentCreator SEGMENT_CREATOR = new SegmentCreator(2, ChannelSegments.class, "createSegment", "createSegment(JLkotlinx/coroutines/channels/ChannelSegment;)Lkotlinx/coroutines/channels/ChannelSegment;", 1);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        long longValue = ((Number) obj).longValue();
        ChannelSegment segment = (ChannelSegment) obj2;
        ChannelSegment nullSegment = ChannelSegments.NULL_SEGMENT;
        // The new segment links to the given one and reuses its channel; a null channel throws
        // NullPointerException.
        return new ChannelSegment(longValue, segment, Objects.requireNonNull(segment.channel), 0);
    }

    public SegmentCreator(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
