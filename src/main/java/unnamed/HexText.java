package unnamed;

import kotlin.text.StringsKt;

/** Pads one or two hex digits to two, as padStart(2, '0'). */
public final class HexText {
    public static String padByte(String digits) {
        return StringsKt.padStart(digits, 2, '0');
    }
}
