// Stands in for the toolkit's shared int a text layout callback reads; the app reads none of it.
package unnamed;

public final class SharedState {
    public static int value;
}
