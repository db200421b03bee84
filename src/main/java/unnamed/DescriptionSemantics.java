/*
 * Sets a semantics node's label to a fixed description; kind is stored with it but the same
 * description is written on every invoke.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Semantics block giving a node its description (kind 2: the connected time, 3: an icon). */
public final class DescriptionSemantics implements Function1 {
    public final String description;
    public final int kind;

    public DescriptionSemantics(String description, int kind) {
        this.description = description;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope) {
        ((SemanticsPropertyReceiver) scope).label = description;
        return Unit.INSTANCE;
    }
}
