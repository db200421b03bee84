/*
 * Captures the arguments of one AnimatedIcon call so that the composition can call it again later.
 * invoke passes them back unchanged, along with the composer it is given.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Recomposes IconKt.AnimatedIcon with the same arguments. */
public final class IconLambda implements Function2<Object, Object, Object> {
    public final BoxScope scope;
    public final Modifier modifier;
    public final long color;
    public final int changed;

    public IconLambda(BoxScope scope, Modifier modifier, long color, int changed) {
        this.scope = scope;
        this.modifier = modifier;
        this.color = color;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        // Setting bit 0 of changed marks the restarted call as forced rather than skippable; for
        // example, 6 becomes 7, and a value that already has bit 0 set stays the same.
        IconKt.AnimatedIcon(scope, modifier, color, (Composer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
