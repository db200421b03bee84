// Stands in for the id filter a node list is built with: IntPredicate under the name the code
// gives it.
package unnamed;

import java.util.function.IntPredicate;

public interface NodeFilter extends IntPredicate {
}
