// Stands in for Compose's CornerBasedShape; shapes draw nothing here.
package unnamed;

public abstract class CornerShape {
}
