// Stands in for kotlinx.collections.immutable's PersistentHashMapBaseIterator. It walks the keys
// of the node at path[pathLastIndex]; child nodes are not entered.
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * next always gives keys, where kotlinx's gives whatever its path iterators yield: keys, values or
 * entries.
 */
public abstract class PersistentHashMapBaseIterator implements Iterator {
    public final TrieNodeBaseIterator[] path;
    public int pathLastIndex;
    public boolean hasNext;

    public PersistentHashMapBaseIterator(TrieNode root, TrieNodeBaseIterator[] path) {
        this.path = path;
        path[0].reset(root.buffer, Integer.bitCount(root.dataMap) * 2, 0);
        this.hasNext = path[0].dataSize > 0;
    }

    @Override
    public boolean hasNext() {
        return hasNext;
    }

    @Override
    public Object next() {
        if (!hasNext) {
            throw new NoSuchElementException();
        }
        TrieNodeBaseIterator entry = path[pathLastIndex];
        Object key = entry.buffer[entry.index];
        entry.index += 2;
        hasNext = entry.index < entry.dataSize;
        return key;
    }
}
