// Stands in for a Compose node that hands its events to a handler.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SyncController {
    public final Function1 handler;

    public SyncController(Function1 handler) {
        this.handler = handler;
    }
}
