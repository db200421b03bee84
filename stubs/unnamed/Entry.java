// Stands in for the toolkit's queued entry that KeyedQueueHolder's queue holds.
package unnamed;

public class Entry {
}
