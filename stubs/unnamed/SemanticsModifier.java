// Stands in for Compose's semantics element: its block's label becomes the view's content
// description.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SemanticsModifier implements Modifier {
    public final Function1 properties;

    public SemanticsModifier(Function1 properties) {
        this.properties = properties;
    }
}
