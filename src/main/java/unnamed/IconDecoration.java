/*
 * A draw block for the icon: invoke ignores the draw scope it is given and returns Unit, and kind
 * is only kept in a public field.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The icon's draw block (kind 0). No line of the code says what it draws, and no screen shows
 * IconKt's icon, so it draws nothing.
 */
public final class IconDecoration implements Function1 {
    public final int kind;

    public IconDecoration(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object drawScope) {
        return Unit.INSTANCE;
    }
}
