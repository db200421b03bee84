// Stands in for kotlinx.collections.immutable's PersistentHashMapBaseIterator, under the obfuscated
// names MapKeyIterator reads: e = path, f = pathLastIndex, g = hasNext. It walks the keys of the
// node at path[f]; child nodes are not entered.
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public abstract class v41 implements Iterator {
    public final mv1[] e;
    public int f;
    public boolean g;

    public v41(lv1 root, mv1[] path) {
        this.e = path;
        path[0].a(root.d, Integer.bitCount(root.a) * 2, 0);
        this.g = path[0].dataSize > 0;
    }

    @Override
    public boolean hasNext() {
        return g;
    }

    @Override
    public Object next() {
        if (!g) {
            throw new NoSuchElementException();
        }
        mv1 entry = e[f];
        Object key = entry.e[entry.g];
        entry.g += 2;
        g = entry.g < entry.dataSize;
        return key;
    }
}
