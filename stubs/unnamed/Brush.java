// Stands in for Compose's Brush; brushes draw nothing here.
package unnamed;

public abstract class Brush {
}
