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
}
