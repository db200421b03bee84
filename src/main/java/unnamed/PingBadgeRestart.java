/*
 * Captures one ping badge call (ping value, selection and flags) so that the composition can
 * repeat it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Composes a ping badge again with the same arguments (the recompose scope's block). */
public final class PingBadgeRestart implements Function2 {
    public final Integer ping;
    public final boolean selected;
    public final int changed;

    public PingBadgeRestart(Integer ping, boolean selected, int changed) {
        this.ping = ping;
        this.selected = selected;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        // ping may be null and goes through as it is. The forced bit on changed makes the badge
        // recompose with the same values.
        ServerListComponents.pingBadge(ping, selected, (Composer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
