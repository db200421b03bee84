/*
 * Delegates to the iterator of Kotlin's lineSequence, made once at construction; for example,
 * "a\nb\n" gives "a", "b" and a final empty line. remove keeps Iterator's default, which throws.
 */
package unnamed;

import java.util.Iterator;

import kotlin.text.StringsKt;

/**
 * The lines of a text (split at \r\n, \n or \r), as Kotlin's lineSequence gives them.
 */
public final class LineIterator implements Iterator<String> {
    private final Iterator<String> lines;

    public LineIterator(CharSequence text) {
        this.lines = StringsKt.lineSequence(text).iterator();
    }

    @Override
    public final boolean hasNext() {
        return lines.hasNext();
    }

    @Override
    public final String next() {
        return lines.next();
    }
}
