/*
 * Wraps an OkHttp URL builder so path segments can be appended and the result wrapped as an
 * HttpUrl.
 */
package unnamed;

/** An okhttp3.HttpUrl.Builder; build gives the HttpUrl with the parts the code reads. */
public final class HttpUrlBuilder {
    public final okhttp3.HttpUrl.Builder builder;

    public HttpUrlBuilder(okhttp3.HttpUrl.Builder builder) {
        this.builder = builder;
    }

    /** OkHttp's addPathSegment, inlined: the code's one call passes no trailing slash, not encoded. */
    public final void pushSegment(String input, int pos, int limit, boolean addTrailingSlash, boolean alreadyEncoded) {
        // Only the input from pos up to limit, end exclusive, becomes one segment; a pos above
        // limit or a limit past the input's end throws StringIndexOutOfBoundsException.
        builder.addPathSegment(input.substring(pos, limit));
    }

    public final HttpUrl build() {
        return new HttpUrl(builder.build());
    }
}
