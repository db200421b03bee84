/*
 * Runs the request on the client's OkHttpClient synchronously, blocking until a response or an
 * IOException; the returned HttpResponse must be closed.
 */
package unnamed;

import java.io.IOException;

/** One call of a request on a client. */
public final class HttpCall {
    public final HttpClient client;
    public final HttpRequest request;

    public HttpCall(HttpClient client, HttpRequest request) {
        this.client = client;
        this.request = request;
    }

    public final HttpResponse execute() throws IOException {
        return new HttpResponse(client.client.newCall(request.request).execute());
    }
}
