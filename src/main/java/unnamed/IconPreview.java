/*
 * Captures the modifier and flags of one Icon call so that the composition can run the same call
 * again with a new composer.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Recomposes IconKt.Icon with the same arguments. */
public final class IconPreview implements Function2<Object, Object, Object> {
    public final Modifier modifier;
    public final int changed;
    public final int defaults;

    public IconPreview(Modifier modifier, int changed, int defaults) {
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        // defaults goes through unchanged, so a parameter left at its default before stays
        // defaulted; only changed gains the force bit.
        IconKt.Icon(modifier, (Composer) composer, changed | 1, defaults);
        return Unit.INSTANCE;
    }
}
