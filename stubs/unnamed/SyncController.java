// Stands in for a Compose node that hands its events to a handler.
package unnamed;

public final class SyncController {
    public final ActionSink handler;

    public SyncController(ActionSink handler) {
        this.handler = handler;
    }
}
