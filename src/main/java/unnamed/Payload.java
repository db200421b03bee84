/*
 * Holds a byte payload with its name, header list, MIME type, priority and version; every field
 * except tag is final, so only tag can be set after construction.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class Payload {
    public final byte[] bytes;
    public final List headers;
    public final String mimeType;
    public final String name;
    public final int priority;
    public Object tag;
    public final int version;

    public Payload(byte[] bytes, String name, List headers, String mimeType, int priority, int version) {
        this.bytes = bytes;
        this.name = name;
        this.headers = headers;
        this.mimeType = mimeType;
        this.priority = priority;
        this.version = version;
    }

    public Payload(byte[] bytes, String name, ArrayList headers, String mimeType) {
        // The four-argument form sets both priority and version to -1.
        this(bytes, name, headers, mimeType, -1, -1);
    }

}
