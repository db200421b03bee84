/*
 * Exception that carries an activation error code, also used as its message, and whether retrying
 * may help.
 */
package unnamed;

/**
 * An access-key activation problem, named by its code. The int constructor takes a
 * defaults mask: bit 2 leaves retryable false, bit 4 leaves the cause null.
 */
public final class SessionException extends Exception {
    public final String code;
    public final boolean retryable;

    public SessionException(String code, boolean retryable, Throwable cause) {
        super(code, cause);
        this.code = code;
        this.retryable = retryable;
    }

    public SessionException(String code, boolean retryable, Throwable cause, int mask) {
        // retryable ends up true only if bit 2 is clear and true was passed. With mask 6,
        // retryable is false and cause is null whatever was passed; with mask 0, both are kept.
        this(code, (mask & 2) == 0 && retryable, (mask & 4) == 0 ? cause : null);
    }
}
