/*
 * TypefaceLoader subclass that adds an enabled flag, a state entry and a timestamp.
 */
package unnamed;

public final class StateHolder extends TypefaceLoader {
    public boolean enabled;
    public StateEntry state;
    public long timestamp;
}
