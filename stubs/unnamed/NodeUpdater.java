// Stands in for Compose's Updater: applies a setter to the node being composed.
package unnamed;

public final class NodeUpdater {
    /** Compose's cached Icons.Rounded.Refresh, built on first use. */
    public static IconPainter refreshIcon;

    public static void set(Composer composer, NodeSetter setter, Object value) {
        // This applies the setter on every call, while Compose's Updater.set applies it only when
        // inserting or when the value has changed.
        setter.set(composer.currentNode(), value);
    }

    public static void setKeyHash(Composer composer, Integer keyHash, NodeSetter setter) {
        setter.set(composer.currentNode(), keyHash);
    }

    public static void applyHandler(Composer composer, NodeHandler handler) {
        handler.apply(composer.currentNode());
    }

    /** The node key-hash update: sets the hash, then runs the node's handler. */
    public static void updateKeyHash(int keyHash, Composer composer, NodeSetter setter, Composer same, NodeHandler handler) {
        NodeUpdater.setKeyHash(composer, keyHash, setter);
        NodeUpdater.applyHandler(composer, handler);
    }
}
