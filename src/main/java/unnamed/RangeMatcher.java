/*
 * Records the first emoji span [start, end) that contains target and then stops. start and end
 * stay -1 if no span matches.
 */
package unnamed;

public final class RangeMatcher implements EmojiProcessCallback {
   public int start = -1;
   public int end = -1;
   public final int target;

   public RangeMatcher(int target) {
      this.target = target;
   }

   @Override
   public final Object getResult() {
      return this;
   }

   @Override
   public final boolean handleEmoji(CharSequence sequence, int start, int end, EmojiRasterizer item) {
      int target = this.target;
      if (start <= target && target < end) {
         this.start = start;
         this.end = end;
         return false;
      }

      // Scanning continues only while spans end at or before target. A span that starts after
      // target stops it.
      return end <= target;
   }
}
