package unnamed;

public final class KeyedQueueHolder {
    public final EntryQueue queue;
    public boolean active;
    public final Object lock = new Object();
    public final Callback callback;
    public final Scope scope;

    public KeyedQueueHolder(Scope scope, Callback callback) {
        this.scope = scope;
        this.callback = callback;
        // The queue starts with a backing array of 16 entries.
        this.queue = new EntryQueue(new Entry[16]);
    }
}
