// Stands in for Compose's recompose scope. The stand-in composes the root again on every state
// write, so endRestartGroup hands out none and recompose is never called.
package unnamed;

public final class ScopeUpdate {
    public Object recompose;
}
