/*
 * Holds a kind and the box scope it was made for, both only stored. invoke returns Unit without
 * reading its argument.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The animated icon's semantics block, kept per box scope; it sets no properties. */
public final class IconSemantics implements Function1 {
    public final int kind;
    public final BoxScope scope;

    public IconSemantics(int kind, BoxScope scope) {
        this.kind = kind;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object properties) {
        return Unit.INSTANCE;
    }
}
