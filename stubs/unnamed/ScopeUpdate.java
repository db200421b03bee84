// Stands in for Compose's recompose scope. The stand-in composes the root again on every state
// write, so endRestartGroup hands out none and block is never called.
package unnamed;

public final class ScopeUpdate {
    public Object block;
}
