// Stands in for Compose's PointerIcon: the mouse pointer shape a component asks for.
package unnamed;

public interface PointerIconSource {
}
