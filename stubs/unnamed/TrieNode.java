// Stands in for kotlinx.collections.immutable's TrieNode: buffer holds keys and values, then child
// nodes.
package unnamed;

public final class TrieNode {
    public int dataMap;
    public int nodeMap;
    public Object[] buffer = new Object[0];

    public final boolean hasEntryAt(int positionMask) {
        return (dataMap & positionMask) != 0;
    }

    public final int entryKeyIndex(int positionMask) {
        return 2 * Integer.bitCount(dataMap & (positionMask - 1));
    }

    public final int nodeIndex(int positionMask) {
        return buffer.length - 1 - Integer.bitCount(nodeMap & (positionMask - 1));
    }

    public final TrieNode nodeAtIndex(int nodeIndex) {
        return (TrieNode) buffer[nodeIndex];
    }
}
