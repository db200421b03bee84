/*
 * Keeps a text document in two AtomicFile copies with the same file name, one in the app's files
 * directory and one in its no-backup files directory. write stores the UTF-8 bytes in both copies
 * while holding one class-wide lock. readText takes the same lock, tries the files-dir copy first
 * and reads the no-backup copy only when the first read throws IOException.
 */
package unnamed;

import android.content.Context;
import android.util.AtomicFile;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * The profile cache: the text is written to two atomic files, and read from the first, or from
 * the second when the first cannot be read.
 */
public final class ResolverKey {
    /**
     * The lock is static, so every instance serializes its reads and writes against every other,
     * even when several objects point at the same files.
     */
    public static final Object fileLock = new Object();
    public final Object primaryFile;
    public final Object secondaryFile;

    public ResolverKey(Context context) {
        this.primaryFile = new AtomicFile(new File(context.getFilesDir(), "xray_profile.json"));
        this.secondaryFile = new AtomicFile(new File(context.getNoBackupFilesDir(), "xray_profile.json"));
    }

    public final String readText() throws IOException {
        synchronized (fileLock) {
            try {
                return new String(((AtomicFile) primaryFile).readFully(), StandardCharsets.UTF_8);
            } catch (IOException e) {
                // If this second read also fails, its IOException reaches the caller.
                return new String(((AtomicFile) secondaryFile).readFully(), StandardCharsets.UTF_8);
            }
        }
    }

    public final void write(String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        synchronized (fileLock) {
            // The primary copy is written first. If its write throws, the loop stops and the
            // secondary copy keeps its old content.
            for (Object file : new Object[]{primaryFile, secondaryFile}) {
                AtomicFile atomicFile = (AtomicFile) file;
                FileOutputStream out = atomicFile.startWrite();
                try {
                    out.write(bytes);
                    atomicFile.finishWrite(out);
                } catch (IOException e) {
                    // failWrite abandons the partial write so the file's previous content stays,
                    // and the exception is then rethrown to the caller.
                    atomicFile.failWrite(out);
                    throw e;
                }
            }
        }
    }
}
