// Stands in for Compose's Snapshot; MutableState's writes need none.
package unnamed;

public class StateSnapshot {
}
