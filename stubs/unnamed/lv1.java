// Stands in for kotlinx.collections.immutable's TrieNode, under the obfuscated names
// MapKeyIterator reads: a = dataMap, d = buffer (keys and values, then child nodes).
package unnamed;

public final class lv1 {
    public int a;
    public int nodeMap;
    public Object[] d = new Object[0];

    /** hasEntryAt */
    public final boolean h(int positionMask) {
        return (a & positionMask) != 0;
    }

    /** entryKeyIndex */
    public final int f(int positionMask) {
        return 2 * Integer.bitCount(a & (positionMask - 1));
    }

    /** nodeIndex */
    public final int t(int positionMask) {
        return d.length - 1 - Integer.bitCount(nodeMap & (positionMask - 1));
    }

    /** nodeAtIndex */
    public final lv1 s(int nodeIndex) {
        return (lv1) d[nodeIndex];
    }
}
