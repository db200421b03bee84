/*
 * Mutable int box whose toString shows the current value and the identity hash code in
 * hexadecimal.
 */
package unnamed;

import kotlin.text.CharsKt;

public final class IntHolder {
    public int value = 0;

    @Override
    public final String toString() {
        int hashCode = hashCode();
        CharsKt.checkRadix(16);
        return "IntRef(element = " + this.value + ")@" + Integer.toString(hashCode, 16);
    }
}
