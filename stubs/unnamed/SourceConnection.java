// Stands in for OkHttp's HTTP/1 exchange codec: the source it reads, its state and its connection.
package unnamed;

import okhttp3.internal.connection.RealConnection;
import okio.BufferedSource;

public final class SourceConnection {
    public final BufferedSource source;
    public final RealConnection connection;
    public int state;

    public SourceConnection(BufferedSource source, RealConnection connection) {
        this.source = source;
        this.connection = connection;
    }
}
