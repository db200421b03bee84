/*
 * Helpers that append a value and one closing character to a builder and return the whole text,
 * plus a plain join of text and a number.
 */
package unnamed;

/** String building as Kotlin compiles it: a data class's toString ending and a string template. */
public final class StringFormats {
    /** Ends a data class's toString: the last value and the closing char. */
    public static String appendAndClose(StringBuilder builder, int value, char end) {
        // The builder itself is changed as well. A builder holding "Point(x=" with 3 and ')' gives
        // "Point(x=3)".
        return builder.append(value).append(end).toString();
    }

    public static String appendAndClose(StringBuilder builder, float value, char end) {
        return builder.append(value).append(end).toString();
    }

    /** A Kotlin string template of text and a number. */
    public static String concat(String text, int number) {
        // For example, "Ping " with 42 gives "Ping 42".
        return text + number;
    }
}
