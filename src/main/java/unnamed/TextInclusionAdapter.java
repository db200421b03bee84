package unnamed;

import android.graphics.RectF;
import android.text.Layout;

import kotlin.jvm.functions.Function2;

/**
 * Adapts a two-argument function to Layout.TextInclusionStrategy: each segment test goes to the
 * delegate, whose result must be a non-null Boolean or the unboxing throws.
 */
public final class TextInclusionAdapter implements Layout.TextInclusionStrategy {
  public final Function2 delegate;

  public TextInclusionAdapter(Function2 delegate) {
    this.delegate = delegate;
  }

  @Override
  public final boolean isSegmentInside(RectF segmentBounds, RectF lineBounds) {
    return (boolean) this.delegate.invoke(segmentBounds, lineBounds);
  }
}
