// Stands in for kotlinx.collections.immutable's PersistentHashMapBuilder, under the obfuscated
// names MapKeyIterator reads: f = root node, h = modification count.
package unnamed;

import java.util.HashMap;

public final class s41 extends HashMap<Object, Object> {
    public lv1 f = new lv1();
    public int h;
}
