/*
 * A graphics layer block that holds the press depth state and a kind. invoke ignores the layer it
 * is given, reads no state and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The connect button's graphics layer (kind 0), scaled down by the press depth. The stand-in's
 * graphicsLayer keeps no layer and calls no block, so there is nothing to set.
 */
public final class PressDepthLayer implements Function1 {
    public final ReadableState pressDepth;
    public final int kind;

    public PressDepthLayer(ReadableState pressDepth, int kind) {
        this.pressDepth = pressDepth;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object layer) {
        return Unit.INSTANCE;
    }
}
