// Stands in for an input event a composable hands to its sink.
package unnamed;

public final class Event {
}
