// Stands in for the root layout node a semantics tree hangs from; the app calls none of it.
package unnamed;

public final class RootLayout {
}
