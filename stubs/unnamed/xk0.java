// Stands in for kotlinx.collections.immutable's indexSegment, under its obfuscated name: the five
// bits of a hash that pick a trie node's slot at a shift.
package unnamed;

public final class xk0 {
    public static int p(int hash, int shift) {
        return (hash >> shift) & 31;
    }
}
