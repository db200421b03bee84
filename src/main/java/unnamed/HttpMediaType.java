/*
 * Parses media type text with OkHttp and keeps the original text and the charset parameter beside
 * the parsed type.
 */
package unnamed;

import java.util.regex.Pattern;

import okhttp3.MediaType;

/** An okhttp3.MediaType with the text and the charset parameter the code reads. */
public final class HttpMediaType {
    /** OkHttp's type/subtype pattern. */
    public static final Pattern TYPE_PATTERN = Pattern.compile("([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)/([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)");
    public final MediaType type;
    public final String mediaType;
    /** Names and values alternating; only charset is kept, the one parameter the code looks up. */
    public final String[] parameterNamesAndValues;

    /** Throws IllegalArgumentException for text that is no media type. */
    public HttpMediaType(String text) {
        // Parsing comes first, so invalid text throws before the other fields are set.
        this.type = MediaType.get(text);
        this.mediaType = text;
        String charset = type.parameter("charset");
        // For "text/plain; charset=utf-8" this is {"charset", "utf-8"}; without a charset it is
        // empty.
        this.parameterNamesAndValues = charset == null ? new String[0] : new String[]{"charset", charset};
    }

    @Override
    public final String toString() {
        // Returns the text exactly as given to the constructor.
        return mediaType;
    }

    /** OkHttp's String.toMediaType(); throws IllegalArgumentException for text that is no media type. */
    public static HttpMediaType parseMediaType(String text) {
        return new HttpMediaType(text);
    }
}
