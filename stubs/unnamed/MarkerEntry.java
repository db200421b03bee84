// Stands in for the toolkit's marker entry, the one entry SwitchFunction kind 0 filters out.
package unnamed;

public class MarkerEntry extends BaseEntry {
}
