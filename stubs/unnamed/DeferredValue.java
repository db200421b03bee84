// Stands in for a value read from its provider each time it is asked for.
package unnamed;

public final class DeferredValue implements Content0 {
    public final Content0 provider;
    public final int kind;

    public DeferredValue(Content0 provider, int kind) {
        this.provider = provider;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return provider.invoke();
    }
}
