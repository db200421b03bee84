/*
 * Places a Box carrying the stored modifier into the composition each time it is invoked; the
 * scope and changed arguments are not read and 0 is passed as the Box's changed flags.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** The animated icon's content: an empty box with the icon's modifier; color is kept and not drawn. */
public final class IconContent implements Function3 {
    public final long color;
    public final Modifier modifier;

    public IconContent(long color, Modifier modifier) {
        this.color = color;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        BoxMeasure.box(modifier, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
