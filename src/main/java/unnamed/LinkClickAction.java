/*
 * Binds one link index to a handler, so that a click opens that link. The index is passed on
 * unchecked, so it must be a valid position in the handler's links.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** A link's click: opens link (0 privacy, 1 purchase) through the handler. */
public final class LinkClickAction implements Function0 {
    private final LinkHandler handler;
    private final int link;

    public LinkClickAction(LinkHandler handler, int link) {
        this.handler = handler;
        this.link = link;
    }

    @Override
    public final Object invoke() {
        handler.open(link);
        return Unit.INSTANCE;
    }
}
