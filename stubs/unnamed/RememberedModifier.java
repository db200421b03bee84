// Stands in for Compose's SemanticsModifierKt.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class RememberedModifier {
    public static ModifierChain semantics(Modifier modifier, boolean mergeDescendants, Function1 properties) {
        // mergeDescendants is ignored, while Compose merges the children's semantics into this
        // node when it is true.
        return new ModifierChain(modifier, new SemanticsModifier(properties));
    }
}
