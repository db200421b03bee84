// Stands in for kotlinx.collections.immutable's PersistentHashMapBuilder: node = root node,
// modCount = modification count.
package unnamed;

import java.util.HashMap;

public final class PersistentHashMapBuilder extends HashMap<Object, Object> {
    /**
     * put and remove are HashMap's and never touch node or modCount, unlike the real builder,
     * which updates both.
     */
    public TrieNode node = new TrieNode();
    public int modCount;
}
