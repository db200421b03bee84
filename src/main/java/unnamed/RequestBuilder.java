/*
 * Collects the header and method settings in an OkHttp Request.Builder and keeps the parsed URL
 * separately until build. build applies the URL, builds the OkHttp request and wraps it in
 * HttpRequest.
 */
package unnamed;

import okhttp3.Request;
import okhttp3.RequestBody;

/** okhttp3.Request.Builder with the URL as a field. */
public final class RequestBuilder {
    public final Request.Builder builder = new Request.Builder();
    /**
     * Only url() sets this field, and build reads it, so url must be called before build.
     */
    public HttpUrl httpUrl;

    /** The argument is the defaults mask of the no-argument constructor. */
    public RequestBuilder(int defaults) {
    }

    public final RequestBuilder url(String url) {
        this.httpUrl = HttpUrl.get(url);
        return this;
    }

    public final RequestBuilder header(String name, String value) {
        builder.header(name, value);
        return this;
    }

    public final RequestBuilder method(String method, RequestBody body) {
        builder.method(method, body);
        return this;
    }

    public final HttpRequest build() {
        // The URL is applied last, so url, header and method may be called in any order.
        return new HttpRequest(builder.url(httpUrl.url).build());
    }
}
