// Stands in for the toolkit's component tree entry that SwitchFunction kind 7 narrows; the app
// builds none.
package unnamed;

public class Component {
}
