/*
 * Always throws; the message and value are joined with no separator between them.
 */
package unnamed;

/** Kotlin's error(message + value): throws IllegalStateException. */
public final class Checks {
    public static void unexpected(Object value, String message) {
        throw new IllegalStateException(message + value);
    }
}
