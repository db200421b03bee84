// Stands in for the toolkit's view event that SwitchFunction kind 28 ignores.
package unnamed;

public class ViewEvent {
}
