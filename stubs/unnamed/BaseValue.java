// Stands in for the base of a value holder: what getValue gives.
package unnamed;

public abstract class BaseValue {
    public abstract Object getValue();
}
