/*
 * IOException that carries an update error code, also used as its message, so it passes through
 * code that handles IOException.
 */
package unnamed;

import java.io.IOException;

/** An update download or check problem, named by its code. */
public final class UpdateException extends IOException {
    public final String code;

    public UpdateException(String code) {
        super(code);
        this.code = code;
    }
}
