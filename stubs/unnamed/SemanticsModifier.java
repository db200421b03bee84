// Stands in for Compose's semantics element: its block's label becomes the view's content
// description.
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.jvm.functions.Function1;

public final class SemanticsModifier implements Modifier {
    /** Compose's counter of semantics ids. */
    public static final AtomicInteger lastIdentifier = new AtomicInteger(0);
    public final Function1 properties;

    public SemanticsModifier(Function1 properties) {
        this.properties = properties;
    }
}
