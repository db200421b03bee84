/*
 * Always throws, so a call never returns normally.
 */
package unnamed;

/** Throws IllegalArgumentException with the message. */
public final class ErrorChecks {
    public static void reportIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
