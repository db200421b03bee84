/*
 * Holds a scope, a callback, a lock object and an entry queue preallocated with 16 slots, together
 * with an active flag.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class KeyedQueueHolder {
    public final EntryQueue queue;
    public boolean active;
    public final Object lock = new Object();
    public final Function0 callback;
    public final Scope scope;

    public KeyedQueueHolder(Scope scope, Function0 callback) {
        this.scope = scope;
        this.callback = callback;
        this.queue = new EntryQueue(new Entry[16]);
    }
}
