package unnamed;

/**
 * Each method maps one int position to another int position.
 */
public interface IntMapper {
    int toNext(int i);

    int toPrevious(int i);

    int unmapEnd(int i);

    int unmapStart(int i);
}
