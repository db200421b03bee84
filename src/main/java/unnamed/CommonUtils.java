package unnamed;

/** OkHttp's String.toMediaType(). */
public final class CommonUtils {
    /** Throws IllegalArgumentException for text that is no media type. */
    public static HttpMediaType parseMediaType(String text) {
        return new HttpMediaType(text);
    }
}
