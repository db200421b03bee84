/*
 * Encodes the whole text with the given charset and writes it in one call; the stream is neither
 * flushed nor closed here.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.Charset;

/** The body of Kotlin's File.writeText: the text's bytes in the charset. */
public final class FileIO {
    public static void writeText(OutputStream out, String text, Charset charset) throws IOException {
        out.write(text.getBytes(charset));
    }
}
