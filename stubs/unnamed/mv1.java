// Stands in for kotlinx.collections.immutable's TrieNodeBaseIterator, under the obfuscated names
// MapKeyIterator reads: e = buffer, g = index, a = reset.
package unnamed;

public final class mv1 {
    public Object[] e = new Object[0];
    public int dataSize;
    public int g;

    public final void a(Object[] buffer, int dataSize, int index) {
        this.e = buffer;
        this.dataSize = dataSize;
        this.g = index;
    }
}
