// Stands in for Compose's ripple host map: which host view serves which ripple.
package unnamed;

import java.util.HashMap;

public final class SizeCache extends HashMap<Object, Object> {
    public SizeCache(int initialCapacity) {
        super(initialCapacity);
    }
}
