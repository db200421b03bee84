// Stands in for the toolkit's state that SessionStateHolder holds.
package unnamed;

public class SessionState {
}
