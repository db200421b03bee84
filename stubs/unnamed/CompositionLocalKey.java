// Stands in for Compose's CompositionLocal: a key with the value read when none is provided.
package unnamed;

public final class CompositionLocalKey {
    public final Object defaultValue;

    public CompositionLocalKey(Object defaultValue) {
        this.defaultValue = defaultValue;
    }
}
