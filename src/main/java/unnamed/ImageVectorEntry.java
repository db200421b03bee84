/*
 * Pairs an IconPainter with integer config flags as a value, with equality and hashing over both
 * fields. The hash is imageVector.hashCode() * 31 plus the flags. toString lists both fields, and
 * its closing parenthesis comes from StringFormats.appendAndClose.
 */
package unnamed;

public final class ImageVectorEntry {
   public final IconPainter imageVector;
   public final int configFlags;

   public ImageVectorEntry(IconPainter imageVector, int configFlags) {
      this.imageVector = imageVector;
      this.configFlags = configFlags;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof ImageVectorEntry)) {
            return false;
         } else {
            ImageVectorEntry that = (ImageVectorEntry)other;
            return this.imageVector.equals(that.imageVector) && this.configFlags == that.configFlags;
         }
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      int base = this.imageVector.hashCode() * 31;
      return Integer.hashCode(this.configFlags) + base;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("ImageVectorEntry(imageVector=");
      builder.append(this.imageVector);
      builder.append(", configFlags=");
      return StringFormats.appendAndClose(builder, this.configFlags, ')');
   }
}
