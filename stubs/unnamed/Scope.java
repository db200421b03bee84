// Stands in for the toolkit's scope that KeyedQueueHolder is made in.
package unnamed;

public class Scope {
}
