/*
 * Draw node that passes each draw call to its delegate unless skipDraw is set, and reports the
 * shared draw-node key for traversal.
 */
package unnamed;

public final class ConditionalDrawNode extends LayoutNodeBase implements DrawModifier, NodeMarker {
  public DrawDelegate delegate;
  public boolean skipDraw;

  @Override
  public final void draw(DrawScope drawScope) {
    if (!skipDraw) delegate.invoke(drawScope);
  }

  @Override
  public final boolean canDraw() {
    return true;
  }

  @Override
  public final Object getTraverseKey() {
    return CompositionDefaults.drawNodeKey;
  }
}
