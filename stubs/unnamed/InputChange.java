// Stands in for Compose's PointerInputChange; the plain views take taps as click listeners.
package unnamed;

public class InputChange {
}
