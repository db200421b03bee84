/*
 * Holds a path move-to command at (x, y) and passes 3 to PathNode. equals and hashCode follow
 * Float.compare and Float.hashCode semantics, so NaN equals NaN while 0.0 and -0.0 differ.
 */
package unnamed;

public final class MoveToSegment extends PathNode {
   public final float x;
   public final float y;

   public MoveToSegment(float x, float y) {
      super(3);
      this.x = x;
      this.y = y;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }

      if (!(other instanceof MoveToSegment)) {
         return false;
      }

      MoveToSegment segment = (MoveToSegment)other;
      if (Float.compare(this.x, segment.x) != 0) {
         return false;
      }

      return Float.compare(this.y, segment.y) == 0;
   }

   @Override
   public final int hashCode() {
      // Example: x and y both 0.0 give a hash of 0.
      return Float.hashCode(this.x) * 31 + Float.hashCode(this.y);
   }

   @Override
   public final String toString() {
      StringBuilder builder = (new StringBuilder("MoveTo(x=")).append(this.x).append(", y=");
      return StringFormats.appendAndClose(builder, this.y, ')');
   }
}
