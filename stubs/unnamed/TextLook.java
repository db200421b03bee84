// Stands in for Compose's text layout: a text node shows as a TextView.
package unnamed;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

public final class TextLook implements NodeLook {
    public final String text;
    public final long color;
    public final long fontSize;
    public final FontWeights weight;
    public final TextDecorations decoration;
    public final TextAlignment alignment;
    public final int maxLines;

    public TextLook(String text, long color, long fontSize, FontWeights weight, TextDecorations decoration, TextAlignment alignment, int maxLines) {
        this.text = text;
        this.color = color;
        this.fontSize = fontSize;
        this.weight = weight;
        this.decoration = decoration;
        this.alignment = alignment;
        this.maxLines = maxLines;
    }

    /** The ARGB of a Compose colour long (sRGB, in its high 32 bits), or def when unspecified. */
    public static int argb(long color, int def) {
        // Here 0L, which is Compose's Color.Transparent, also gives def.
        return color == ColorValue.UNSPECIFIED || color == 0L ? def : (int) (color >>> 32);
    }

    @Override
    public View create(Context context) {
        return new TextView(context);
    }

    @Override
    public void update(View view) {
        TextView textView = (TextView) view;
        textView.setText(text);
        textView.setTextColor(argb(color, 0xFFFFFFFF));
        // A text unit keeps its type in the high 32 bits (1 for sp) and its float value below.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize >>> 32 == 1 ? Float.intBitsToFloat((int) fontSize) : 14.0f);
        textView.setTypeface(weight != null && weight.weight >= 600 ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        textView.setPaintFlags(decoration != null ? Paint.UNDERLINE_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG : Paint.ANTI_ALIAS_FLAG);
        // Only Center is honoured; Right, End and Justify align to the start, unlike Compose.
        textView.setGravity(alignment != null && alignment.value == 3 ? Gravity.CENTER_HORIZONTAL : Gravity.START);
        textView.setMaxLines(maxLines > 0 ? maxLines : Integer.MAX_VALUE);
    }
}
