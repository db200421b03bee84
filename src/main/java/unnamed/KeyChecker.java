/*
 * Wraps the system clipboard service, looked up once at construction, and reads only the text of
 * the clip's first item.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

/** Reads the clipboard for a key to paste. */
public final class KeyChecker {
    private final ClipboardManager clipboard;

    public KeyChecker(Context context) {
        this.clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
    }

    /** The clipboard's text, or null when it holds none. */
    public final String clipText() {
        ClipData clip = clipboard.getPrimaryClip();
        // A clip with no items, or a first item without text, gives null; toString flattens any
        // styled text to plain characters.
        CharSequence text = clip == null || clip.getItemCount() == 0 ? null : clip.getItemAt(0).getText();
        return text == null ? null : text.toString();
    }
}
