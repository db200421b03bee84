/*
 * Pairs a Request with its URL, wrapped once at construction.
 */
package unnamed;

import okhttp3.Request;

/** An okhttp3.Request and its URL. */
public final class HttpRequest {
    public final Request request;
    public final HttpUrl url;

    public HttpRequest(Request request) {
        this.request = request;
        this.url = new HttpUrl(request.url());
    }
}
