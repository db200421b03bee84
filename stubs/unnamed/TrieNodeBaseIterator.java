// Stands in for kotlinx.collections.immutable's TrieNodeBaseIterator: a position in one trie
// node's buffer.
package unnamed;

public final class TrieNodeBaseIterator {
    public Object[] buffer = new Object[0];
    public int dataSize;
    public int index;

    public final void reset(Object[] buffer, int dataSize, int index) {
        this.buffer = buffer;
        this.dataSize = dataSize;
        this.index = index;
    }
}
