/*
 * Pairs a title with metadata; toString returns the title's text.
 */
package unnamed;

public final class TitledEntry {
   public TextValue title;
   public EntryMeta meta;

   @Override
   public final String toString() {
      return this.title.text;
   }
}
