// Stands in for the event a SyncController hands on.
package unnamed;

public final class SyncEvent {
}
