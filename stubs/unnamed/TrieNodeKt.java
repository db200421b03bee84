// Stands in for kotlinx.collections.immutable's indexSegment (TrieNode.kt): the five bits of a
// hash that pick a trie node's slot at a shift.
package unnamed;

public final class TrieNodeKt {
    public static int indexSegment(int hash, int shift) {
        return (hash >> shift) & 31;
    }
}
