package unnamed;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class FontSpan extends MetricAffectingSpan {

  /**
   * Kind 0 means value is a font feature settings String. Any other kind means value is a
   * Typeface.
   */
  public final int kind;

  public final Object value;

  public FontSpan(int kind, Object value) {
    this.kind = kind;
    this.value = value;
  }

  @Override
  public final void updateDrawState(TextPaint drawState) {
    // Draw and measure apply the same change, so measured and drawn text use matching metrics.
    switch (this.kind) {
      case 0:
        String featureSettings = (String) this.value;
        drawState.setFontFeatureSettings(featureSettings);
        return;
      default:
        Typeface typeface = (Typeface) this.value;
        drawState.setTypeface(typeface);
        return;
    }
  }

  @Override
  public final void updateMeasureState(TextPaint paint) {
    switch (this.kind) {
      case 0:
        String featureSettings = (String) this.value;
        paint.setFontFeatureSettings(featureSettings);
        return;
      default:
        Typeface typeface = (Typeface) this.value;
        paint.setTypeface(typeface);
        return;
    }
  }
}
