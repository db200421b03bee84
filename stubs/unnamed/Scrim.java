// Stands in for the scrim a panel keeps; the app calls none of it.
package unnamed;

public final class Scrim {
}
