// Stands in for the toolkit's item that SwitchFunction kind 8 accepts whatever it holds.
package unnamed;

public class FilterItem {
}
