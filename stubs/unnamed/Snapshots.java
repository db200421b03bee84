// Stands in for Compose's rememberSaveable: the stand-in saves no instance state, so the value is
// remembered in the composition.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class Snapshots {
    /**
     * Inputs are ignored; Compose re-runs init when they change.
     */
    public static Object rememberSaveable(Object[] inputs, Function0 init, Composer composer, int changed) {
        Object value = composer.rememberedValue();
        if (value == EmptyState.EMPTY) {
            value = init.invoke();
            composer.updateRememberedValue(value);
        }
        return value;
    }
}
