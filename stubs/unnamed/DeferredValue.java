// Stands in for a value read from its provider each time it is asked for.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DeferredValue implements Function0 {
    public final Function0 provider;
    public final int kind;

    public DeferredValue(Function0 provider, int kind) {
        this.provider = provider;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return provider.invoke();
    }
}
