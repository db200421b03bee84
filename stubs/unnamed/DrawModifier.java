// Stands in for Compose's DrawModifierNode; the stand-in draws through DrawBehind, so none is called.
package unnamed;

public interface DrawModifier {
    void draw(DrawScope drawScope);

    boolean canDraw();
}
