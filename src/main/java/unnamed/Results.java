/*
 * Pulls the exception out of a boxed kotlin.Result value. A Result.Failure gives its exception,
 * and any other value, meaning a success, gives null.
 */
package unnamed;

import kotlin.Result;

/** kotlin.Result's exceptionOrNull on an unboxed result value. */
public final class Results {
    public static Throwable exceptionOrNull(Object result) {
        return result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
    }
}
