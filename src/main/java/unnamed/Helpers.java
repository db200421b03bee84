package unnamed;

/** A Kotlin string template of text and a number. */
public final class Helpers {
    public static String concat(String text, int number) {
        return text + number;
    }

    /** Compose's DrawContext restore after a clipped draw: the canvas and the size as before. */
    public static void restoreState(DrawContext context, long size) {
        context.canvas().restore();
        context.size = size;
    }

    /** Compose's node key-hash update: sets the hash, then runs the node's handler. */
    public static void updateKeyHash(int keyHash, Composer composer, NodeSetter setter, Composer same, NodeHandler handler) {
        NodeUpdater.setKeyHash(composer, keyHash, setter);
        NodeUpdater.applyHandler(composer, handler);
    }
}
