// Stands in for emoji2's EmojiProcessor.EmojiProcessCallback: told of each emoji span found.
package unnamed;

public interface EmojiProcessCallback {
    Object getResult();

    /** Returns whether the search goes on to the next span. */
    boolean handleEmoji(CharSequence sequence, int start, int end, EmojiRasterizer item);
}
