package unnamed;

import java.util.ConcurrentModificationException;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.TypeIntrinsics;

/**
 * Key iterator over s41 that throws when map.h changes other than through this iterator's remove.
 */
public class MapKeyIterator extends v41 {
   public Object current;
   public boolean hasCurrent;
   public final s41 map;
   public int expectedModCount;

   public MapKeyIterator(s41 map, mv1[] path) {
      super(map.f, path);
      this.map = map;
      this.expectedModCount = map.h;
   }

   // Rebuilds the iterator path down to the entry holding the given key
   public final void insertEntry(int hash, lv1 node, Object key, int depth) {
      // Each level consumes 5 hash bits. Past shift 30 (depth 7 and beyond) no bits are left, so
      // the node is a collision list that is scanned linearly.
      int shift = depth * 5;
      mv1[] path = this.e;
      if (shift > 30) {
         mv1 collisionEntry = path[depth];
         Object[] buffer = node.d;
         collisionEntry.a(buffer, buffer.length, 0);

         while(true) {
            mv1 entry = path[depth];
            if (Intrinsics.areEqual(entry.e[entry.g], key)) {
               break;
            }

            // Entries are stored as key/value pairs, so the scan steps by 2. The key must be
            // present in this node, or the loop never ends.
            path[depth].g += 2;
         }

         this.f = depth;
         return;
      }

      int positionMask = 1 << xk0.p(hash, shift);
      if (node.h(positionMask)) {
         int entryIndex = node.f(positionMask);
         // bitCount(node.a) * 2 is the length of the key/value part of node.d.
         path[depth].a(node.d, Integer.bitCount(node.a) * 2, entryIndex);
         this.f = depth;
         return;
      }

      int nodeIndex = node.t(positionMask);
      lv1 child = node.s(nodeIndex);
      path[depth].a(node.d, Integer.bitCount(node.a) * 2, nodeIndex);
      this.insertEntry(hash, child, key, depth + 1);
   }

   @Override
   public final Object next() {
      // Fails fast if the map changed after this iterator was created or last synced.
      if (this.map.h != this.expectedModCount) {
         throw new ConcurrentModificationException();
      }

      if (this.g) {
         mv1 entry = this.e[this.f];
         this.current = entry.e[entry.g];
         this.hasCurrent = true;
         return super.next();
      }

      CollectionUtils.throwNoSuchElement();
      return null;
   }

   @Override
   public final void remove() {
      if (!this.hasCurrent) {
         throw new IllegalStateException();
      }

      boolean hasNext = this.g;
      s41 map = this.map;
      if (hasNext) {
         if (!hasNext) {
            CollectionUtils.throwNoSuchElement();
            return;
         }

         // Reads the next key before removing, because removal can restructure the trie. The path
         // is then rebuilt from the root down to that key.
         mv1 entry = this.e[this.f];
         Object nextKey = entry.e[entry.g];
         Object current = this.current;
         TypeIntrinsics.asMutableMap(map).remove(current);
         this.insertEntry(nextKey != null ? nextKey.hashCode() : 0, map.f, nextKey, 0);
      } else {
         Object current = this.current;
         TypeIntrinsics.asMutableMap(map).remove(current);
      }

      this.current = null;
      this.hasCurrent = false;
      // Resyncs with map.h so this iterator's own removal does not make the next call to next()
      // throw.
      this.expectedModCount = map.h;
   }
}
