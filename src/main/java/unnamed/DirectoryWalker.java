/*
 * Yields the root on its first step. Later steps return the root's direct children one per call
 * from a listFiles result kept in children, and return null once they run out or when the listing
 * is null or empty.
 */
package unnamed;

import java.io.File;

public final class DirectoryWalker extends WalkState {
   public boolean visitedRoot;
   public File[] children;
   public int childIndex;

   public DirectoryWalker(File root) {
      super(root);
   }

   @Override
   public final File step() {
      File root = this.root;
      if (!this.visitedRoot) {
         this.visitedRoot = true;
         return root;
      }

      File[] children = this.children;
      if (children != null && this.childIndex >= children.length) {
         return null;
      }

      if (children == null) {
         File[] files = root.listFiles();
         this.children = files;
         // If listFiles returns null, children stays null, so every later step lists the directory
         // again and again returns null.
         if (files == null || files.length == 0) {
            return null;
         }
      }

      File[] list = this.children;
      list.getClass();
      return list[this.childIndex++];
   }
}
