// Stands in for the toolkit's group of components (see Component).
package unnamed;

public class ComponentGroup extends Component {
}
