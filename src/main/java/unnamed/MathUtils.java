package unnamed;

import java.util.Set;

import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

/** Kotlin's range and set functions, as the code calls them. */
public final class MathUtils {
    public static IntRange until(int from, int to) {
        return RangesKt.until(from, to);
    }

    public static int coerceIn(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static float coerceIn(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static <T> Set<T> toSet(T[] items) {
        return ArraysKt.toSet(items);
    }

    /** Compose's Int.sp: the text unit type (1, sp) in the high 32 bits, the float value below. */
    public static long sp(int value) {
        return 1L << 32 | Float.floatToRawIntBits(value) & 0xFFFFFFFFL;
    }

    public static long sp(double value) {
        return 1L << 32 | Float.floatToRawIntBits((float) value) & 0xFFFFFFFFL;
    }

    /** Compose's OutlinedTextField in the stand-in: a row of the field, which takes the room left, and its trailing icon. */
    public static void textField(String value, Function1 onValueChange, Modifier modifier, boolean enabled, Object label, Object textStyle, ComposableLambdaImpl trailingIcon, VisualTransform transform, KeyboardSettings keyboard, KeyboardActionSet actions, boolean singleLine, int maxLines, int minLines, RoundedShape shape, TextFieldColors colors, Composer composer, int changed, int changed1, int defaults) {
        composer.startNode(RowMeasure.measurePolicy(Arrangements.start, Alignments.centerVertically, composer, 0), modifier);
        composer.leaf(new FieldLook(value, onValueChange, enabled, transform, actions, colors.textColor), new LayoutWeight(1.0F, true));
        if (trailingIcon != null) {
            trailingIcon.invoke(composer, 0);
        }
        composer.end(true);
    }
}
