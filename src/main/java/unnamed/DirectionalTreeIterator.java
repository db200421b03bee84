/*
 * Walks a chain of LinkedEntry nodes from cursor to end, following next when direction is 0 and
 * previous otherwise. hasNext simply tests the cursor. When a node is removed, onNodeRemoved moves
 * end and cursor off that node, so an ongoing walk continues over the surviving nodes.
 */
package unnamed;

import java.util.Iterator;

public final class DirectionalTreeIterator extends RemovalObserver implements Iterator {
   public final int direction;
   public LinkedEntry end;
   public LinkedEntry cursor;

   /**
    * The root entry is returned first, and subtreeRoot is the last entry returned.
    */
   public DirectionalTreeIterator(LinkedEntry root, LinkedEntry subtreeRoot, int direction) {
      super();
      this.direction = direction;
      this.end = subtreeRoot;
      this.cursor = root;
   }

   @Override
   public final void onNodeRemoved(LinkedEntry node) {
      LinkedEntry current = this.end;
      // If the node being removed is both the cursor and the end, the walk stops at once.
      if (current == node && node == this.cursor) {
         this.cursor = null;
         this.end = null;
      }

      current = this.end;
      if (current == node) {
         LinkedEntry replacement;
         // The end moves one node against the walking direction, so the remaining range shrinks
         // instead of overshooting.
         switch(this.direction) {
         case 0:
            replacement = current.previous;
            break;
         default:
            replacement = current.next;
            break;
         }

         this.end = replacement;
      }

      current = this.cursor;
      if (current == node) {
         LinkedEntry last = this.end;
         // A removed cursor advances past itself unless it was the last entry.
         this.cursor = current != last && last != null ? this.step(current) : null;
      }
   }

   public final LinkedEntry step(LinkedEntry entry) {
      switch(this.direction) {
      case 0:
         return entry.next;
      default:
         return entry.previous;
      }
   }

   @Override
   public final boolean hasNext() {
      boolean result;
      if (this.cursor != null) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public final Object next() {
      LinkedEntry current = this.cursor;
      LinkedEntry last = this.end;
      // Reaching end, or having no end, clears the cursor so that hasNext turns false after the
      // last entry.
      if (current != last && last != null) {
         this.cursor = this.step(current);
      } else {
         this.cursor = null;
      }

      return current;
   }
}
