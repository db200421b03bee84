// Stands in for emoji2's TypefaceEmojiRasterizer: the glyph an emoji span is drawn with.
package unnamed;

public class EmojiRasterizer {
}
