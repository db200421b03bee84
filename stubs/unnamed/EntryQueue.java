// Stands in for the toolkit's entry queue: entries kept in a backing array.
package unnamed;

public final class EntryQueue {
    public Entry[] entries;

    public EntryQueue(Entry[] entries) {
        this.entries = entries;
    }
}
