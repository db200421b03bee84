/*
 * Declares four int-to-int position mapping methods for implementations to supply.
 */
package unnamed;

public interface IntMapper {
    int toNext(int position);

    int toPrevious(int position);

    int unmapEnd(int position);

    int unmapStart(int position);
}
