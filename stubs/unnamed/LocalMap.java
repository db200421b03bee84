// Stands in for Compose's composition local map: provided values, else each key's default.
package unnamed;

import java.util.HashMap;

public final class LocalMap {
    public final HashMap<CompositionLocalKey, Object> values = new HashMap<>();

    public final Object get(CompositionLocalKey key) {
        return values.containsKey(key) ? values.get(key) : key.defaultValue;
    }
}
