/*
 * Value node whose getValue always returns the same shared Sentinel instance held in
 * DEFAULT_VALUE.
 */
package unnamed;

public final class DefaultValueProvider extends BaseValue implements KeyedNode {
    public static final Sentinel DEFAULT_VALUE = new Sentinel(6);
    public boolean isDirty;

    @Override
    public final Object getValue() {
        return DEFAULT_VALUE;
    }
}
