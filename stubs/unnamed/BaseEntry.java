// Stands in for the toolkit's entry type that SwitchFunction kind 0 filters; the app builds none.
package unnamed;

public class BaseEntry {
}
