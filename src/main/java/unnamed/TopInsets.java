/*
 * Window insets with a fixed top value and zero on every other side, whatever the density or
 * layout direction.
 */
package unnamed;

public final class TopInsets implements WindowInsets {
  public final int top;

  public TopInsets(int top) {
    this.top = top;
  }

  @Override
  public final int getLeft(Density density, LayoutDirection layoutDirection) {
    return 0;
  }

  @Override
  public final int getTop(Density density) {
    return this.top;
  }

  @Override
  public final int getRight(Density density, LayoutDirection layoutDirection) {
    return 0;
  }

  @Override
  public final int getBottom(Density density) {
    return 0;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) return true;
    if (other instanceof TopInsets) {
      TopInsets o = (TopInsets) other;
      return this.top == o.top;
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Equals a 31-based hash over left, top, right and bottom with the zero sides dropped, i.e.
    // top times 961; e.g. top 2 gives 1922.
    return this.top * 31 * 31;
  }

  @Override
  public final String toString() {
    // Prints the zero sides explicitly so the output has the same form as insets with all four
    // sides set.
    StringBuilder sb = new StringBuilder("Insets(left=0, top=");
    sb.append(this.top);
    sb.append(", right=0, bottom=0)");
    return sb.toString();
  }
}
