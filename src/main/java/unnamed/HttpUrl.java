/*
 * Wraps an OkHttp URL, copying its scheme and host at construction; the path, a builder and the
 * text are read from the wrapped URL on each call.
 */
package unnamed;

/** An okhttp3.HttpUrl with the parts the code reads. */
public final class HttpUrl {
    public final okhttp3.HttpUrl url;
    public final String scheme;
    public final String host;

    public HttpUrl(okhttp3.HttpUrl url) {
        this.url = url;
        this.scheme = url.scheme();
        this.host = url.host();
    }

    /** Throws IllegalArgumentException for text that is no http or https URL. */
    public static HttpUrl get(String url) {
        return new HttpUrl(okhttp3.HttpUrl.get(url));
    }

    public final String encodedPath() {
        return url.encodedPath();
    }

    public final HttpUrlBuilder newBuilder() {
        // The builder starts from this URL's parts; building it gives a new HttpUrl and leaves
        // this one as it was.
        return new HttpUrlBuilder(url.newBuilder());
    }

    @Override
    public final String toString() {
        return url.toString();
    }
}
