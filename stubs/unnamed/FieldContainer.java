// Stands in for OutlinedTextField's container block (OutlinedTextFieldDefaults.Container): its
// border and fill draw nothing in the plain views.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FieldContainer implements Function2 {
    public final boolean enabled;
    public final InteractionSource interactions;
    public final TextFieldColors colors;
    public final CornerShape shape;

    public FieldContainer(boolean enabled, InteractionSource interactions, TextFieldColors colors, CornerShape shape) {
        this.enabled = enabled;
        this.interactions = interactions;
        this.colors = colors;
        this.shape = shape;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        return Unit.INSTANCE;
    }
}
