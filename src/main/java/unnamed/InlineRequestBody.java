/*
 * An OkHttp request body over an in-memory byte array. The media type comes from the wrapper's
 * type field, the declared length is byteCount, and writeTo copies the first byteCount bytes to
 * the sink.
 */
package unnamed;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;

/** A request body of bytes held in memory, as OkHttp's toRequestBody makes. */
public final class InlineRequestBody extends RequestBody {
    public final HttpMediaType contentType;
    public final int byteCount;
    public final byte[] bytes;

    /** The last argument is the defaults mask: the body starts at offset 0. */
    public InlineRequestBody(HttpMediaType contentType, int byteCount, byte[] bytes, int defaults) {
        this.contentType = contentType;
        this.byteCount = byteCount;
        this.bytes = bytes;
    }

    @Override
    public final MediaType contentType() {
        // A null wrapper gives a null media type, which OkHttp sends as a body with no
        // Content-Type of its own.
        return contentType == null ? null : contentType.type;
    }

    @Override
    public final long contentLength() {
        // This must equal what writeTo writes, so byteCount is both the declared length and the
        // write count, and it must not exceed bytes.length.
        return byteCount;
    }

    @Override
    public final void writeTo(BufferedSink sink) throws IOException {
        sink.write(bytes, 0, byteCount);
    }
}
