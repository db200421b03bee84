/*
 * Always throws a NoSuchElementException with no message; it never returns.
 */
package unnamed;

import java.util.NoSuchElementException;

/** The error of an iterator's next() past its end, as the map iterators throw it. */
public final class CollectionUtils {
    /** An iterator's next() past its end. */
    public static void throwNoSuchElement() {
        throw new NoSuchElementException();
    }
}
