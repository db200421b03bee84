// Stands in for Compose's clickable element: the node's view calls onClick when enabled.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ClickModifier implements Modifier {
    public final boolean enabled;
    public final Function0 onClick;

    public ClickModifier(boolean enabled, Function0 onClick) {
        this.enabled = enabled;
        this.onClick = onClick;
    }
}
