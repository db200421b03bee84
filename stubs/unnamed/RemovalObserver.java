// Stands in for androidx's SafeIterableMap.SupportRemove: told of an entry removed mid-walk.
package unnamed;

public abstract class RemovalObserver {
    public abstract void onNodeRemoved(LinkedEntry node);
}
