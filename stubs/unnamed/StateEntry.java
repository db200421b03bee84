// Stands in for the toolkit's state entry that StateHolder keeps.
package unnamed;

public class StateEntry {
}
