/*
 * Base for a placeable that keeps a packed measured size (width high 32 bits, height low) and
 * packed constraints, and derives a clamped width and height plus a centering offset. setSize and
 * setConstraints recompute the derived values only when the new value differs, so subclasses must
 * change size and constraints through these setters for coercedWidth, coercedHeight and offset to
 * stay current.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

public abstract class SizedLayoutNode {
  public int coercedWidth;

  public int coercedHeight;

  public long size;

  public long constraints;

  public long offset;

  public SizedLayoutNode() {
    this.size = 0L;
    this.constraints = SizeDefaults.defaultConstraints;
    this.offset = 0L;
  }

  public int getHeight() {
    return (int) (this.size & 4294967295L);
  }

  public int getWidth() {
    return (int) (this.size >> 32);
  }

  public Object getParentData() {
    return null;
  }

  // Clamps the measured size into the constraints and centers the content in the clamped area.
  public final void updateCoercedSize() {
    int measuredWidth = (int) (this.size >> 32);
    int minWidth = PackedInts.minWidth(constraints);
    int maxWidth = PackedInts.maxWidth(constraints);
    this.coercedWidth = RangesKt.coerceIn(measuredWidth, minWidth, maxWidth);
    int measuredHeight = (int) (this.size & 4294967295L);
    int minHeight = PackedInts.minHeight(constraints);
    int maxHeight = PackedInts.maxHeight(constraints);
    this.coercedHeight = RangesKt.coerceIn(measuredHeight, minHeight, maxHeight);
    // Example: width 120 clamped to max 100 gives (100 - 120) / 2 = -10, shifting content left by
    // 10 to stay centered; the y half is masked so a negative y cannot overwrite the x bits.
    long packedX = ((this.coercedWidth - ((int) (this.size >> 32))) / 2L) << 32;
    this.offset = (((this.coercedHeight - ((int) (this.size & 4294967295L))) / 2L) & 4294967295L) | packedX;
  }

  public final void setSize(long value) {
    if (!SizeUtils.areEqual(this.size, value)) {
      this.size = value;
      updateCoercedSize();
    }
  }

  public final void setConstraints(long value) {
    if (!PackedInts.areEqual(this.constraints, value)) {
      this.constraints = value;
      updateCoercedSize();
    }
  }

  public abstract void drawContent(long position, float zIndex, Function1 layerBlock);
}
