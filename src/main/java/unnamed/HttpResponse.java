/*
 * Wraps a Response, capturing the final request, status code and body when built; closing the
 * wrapper closes the response.
 */
package unnamed;

import java.io.Closeable;

import okhttp3.Response;
import okhttp3.ResponseBody;

/** An okhttp3.Response with the fields the code reads; request is the last one, after redirects. */
public final class HttpResponse implements Closeable {
    public final Response response;
    public final HttpRequest request;
    public final int code;
    public final ResponseBody body;

    public HttpResponse(Response response) {
        this.response = response;
        this.request = new HttpRequest(response.request());
        this.code = response.code();
        this.body = response.body();
    }

    public final boolean isSuccessful() {
        // True for status codes 200 to 299.
        return response.isSuccessful();
    }

    public static String header(HttpResponse response, String name) {
        // OkHttp returns the last value for the name, or null when the header is absent.
        return response.response.header(name);
    }

    @Override
    public final void close() {
        response.close();
    }
}
