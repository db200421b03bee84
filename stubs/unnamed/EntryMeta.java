// Stands in for the toolkit's entry details that a titled entry carries beside its title.
package unnamed;

public class EntryMeta {
}
