/*
 * Text span that applies one font setting to both the drawing and the measuring paint. Kind 0
 * casts value to a font-feature settings string; any other kind casts it to a Typeface.
 */
package unnamed;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class FontSpan extends MetricAffectingSpan {

  public final int kind;

  public final Object value;

  public FontSpan(int kind, Object value) {
    this.kind = kind;
    this.value = value;
  }

  @Override
  public final void updateDrawState(TextPaint drawState) {
    switch (this.kind) {
      case 0:
        drawState.setFontFeatureSettings((String) this.value);
        return;
      default:
        drawState.setTypeface((Typeface) this.value);
        return;
    }
  }

  /**
   * Measuring applies the same change as drawing so measured widths match the glyphs that are
   * drawn; a value of the wrong type fails here with ClassCastException.
   */
  @Override
  public final void updateMeasureState(TextPaint paint) {
    switch (this.kind) {
      case 0:
        paint.setFontFeatureSettings((String) this.value);
        return;
      default:
        paint.setTypeface((Typeface) this.value);
        return;
    }
  }
}
