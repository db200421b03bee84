/*
 * A draw callback that fills a rect in the given color, reading alphaState on every call and
 * clamping it to 0..1 before passing it to drawRect.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

public final class ProgressFrame implements Function1 {
    public final long color;
    public final ReadableState alphaState;

    public ProgressFrame(long color, ReadableState alphaState) {
        this.color = color;
        this.alphaState = alphaState;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawScope scope = (DrawScope) obj;
        float alpha = RangesKt.coerceIn(((Number) this.alphaState.getValue()).floatValue(), 0.0F, 1.0F);
        DrawScope.drawRect(scope, color, 0L, 0L, alpha, 118);
        return Unit.INSTANCE;
    }
}
