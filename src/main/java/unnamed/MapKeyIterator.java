/*
 * Iterates keys of a PersistentHashMapBuilder by walking its trie through the inherited path of
 * TrieNodeBaseIterator entries, one per depth. next records the key it returns. remove deletes
 * that key through the map and then rebuilds the path from the root so that it points at the
 * following key.
 */
package unnamed;

import java.util.ConcurrentModificationException;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.TypeIntrinsics;

/**
 * Key iterator over a PersistentHashMapBuilder that throws when map.modCount changes other than
 * through this iterator's remove.
 */
public class MapKeyIterator extends PersistentHashMapBaseIterator {
   public Object current;
   public boolean hasCurrent;
   public final PersistentHashMapBuilder map;
   public int expectedModCount;

   public MapKeyIterator(PersistentHashMapBuilder map, TrieNodeBaseIterator[] path) {
      super(map.node, path);
      this.map = map;
      this.expectedModCount = map.modCount;
   }

   // Rebuilds the iterator path down to the entry holding the given key
   public final void insertEntry(int hash, TrieNode node, Object key, int depth) {
      // Each trie level consumes 5 hash bits. Depth 6 gives shift 30 and is still a bitmap node,
      // while depth 7 gives 35 and is a collision node.
      int shift = depth * 5;
      TrieNodeBaseIterator[] path = this.path;
      if (shift > 30) {
         // A collision node is scanned linearly. The index steps by 2 because the buffer
         // alternates keys and values, and the loop relies on the key being present.
         TrieNodeBaseIterator collisionEntry = path[depth];
         Object[] buffer = node.buffer;
         collisionEntry.reset(buffer, buffer.length, 0);

         while(true) {
            TrieNodeBaseIterator entry = path[depth];
            if (Intrinsics.areEqual(entry.buffer[entry.index], key)) {
               break;
            }

            path[depth].index += 2;
         }

         this.pathLastIndex = depth;
         return;
      }

      // The 5-bit hash segment at this shift selects the bit to test in the node's maps.
      int positionMask = 1 << TrieNodeKt.indexSegment(hash, shift);
      if (node.hasEntryAt(positionMask)) {
         int entryIndex = node.entryKeyIndex(positionMask);
         // bitCount(node.dataMap) * 2 is the length of the key/value part of node.buffer.
         path[depth].reset(node.buffer, Integer.bitCount(node.dataMap) * 2, entryIndex);
         this.pathLastIndex = depth;
         return;
      }

      // The key sits in a child node, so the path records that child's index and the search
      // recurses one level deeper.
      int nodeIndex = node.nodeIndex(positionMask);
      TrieNode child = node.nodeAtIndex(nodeIndex);
      path[depth].reset(node.buffer, Integer.bitCount(node.dataMap) * 2, nodeIndex);
      this.insertEntry(hash, child, key, depth + 1);
   }

   @Override
   public final Object next() {
      // Any change to the map not made through this iterator's remove fails fast here.
      if (this.map.modCount != this.expectedModCount) {
         throw new ConcurrentModificationException();
      }

      if (this.hasNext) {
         TrieNodeBaseIterator entry = this.path[this.pathLastIndex];
         this.current = entry.buffer[entry.index];
         this.hasCurrent = true;
         return super.next();
      }

      CollectionUtils.throwNoSuchElement();
      return null;
   }

   @Override
   public final void remove() {
      // remove is allowed only once after each next, because hasCurrent is cleared below.
      if (!this.hasCurrent) {
         throw new IllegalStateException();
      }

      boolean hasNext = this.hasNext;
      PersistentHashMapBuilder map = this.map;
      if (hasNext) {
         if (!hasNext) {
            CollectionUtils.throwNoSuchElement();
            return;
         }

         // The next key is read before the removal, because removing changes the trie. The path is
         // then rebuilt to that key starting from the new map.node.
         TrieNodeBaseIterator entry = this.path[this.pathLastIndex];
         Object nextKey = entry.buffer[entry.index];
         Object current = this.current;
         TypeIntrinsics.asMutableMap(map).remove(current);
         // A null key uses hash 0.
         this.insertEntry(nextKey != null ? nextKey.hashCode() : 0, map.node, nextKey, 0);
      } else {
         Object current = this.current;
         // When no key follows, nothing remains to reposition, so only the removal is done.
         TypeIntrinsics.asMutableMap(map).remove(current);
      }

      this.current = null;
      this.hasCurrent = false;
      // Resyncs with map.modCount so this iterator's own removal does not make the next call to
      // next() throw.
      this.expectedModCount = map.modCount;
   }
}
