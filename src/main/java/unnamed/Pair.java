/*
 * Holds two values with value-based equality, a 31-based hash and a "(first, second)" string form.
 */
package unnamed;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

/**
 * Equality checks each component through Intrinsics.areEqual. A null component hashes as 0, so Pair(null, null)
 * has hash 0.
 */
public final class Pair implements Serializable {
   public final Object first;
   public final Object second;

   public Pair(Object first, Object second) {
      this.first = first;
      this.second = second;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }

      if (!(other instanceof Pair)) {
         return false;
      }

      Pair pair = (Pair)other;
      if (!Intrinsics.areEqual(this.first, pair.first)) {
         return false;
      }

      if (!Intrinsics.areEqual(this.second, pair.second)) {
         return false;
      }

      return true;
   }

   @Override
   public final int hashCode() {
      Object first = this.first;
      // Example: component hashes 1 and 2 give 1 * 31 + 2 = 33.
      int result = (first == null ? 0 : first.hashCode()) * 31;
      Object second = this.second;
      return result + (second != null ? second.hashCode() : 0);
   }

   @Override
   public final String toString() {
      // A null component prints as "null", for example "(null, 2)".
      return "(" + this.first + ", " + this.second + ")";
   }
}
