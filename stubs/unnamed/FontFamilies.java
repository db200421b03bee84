// Stands in for Compose's FontFamily and its font resolution: the app's families, shown in the
// default typeface.
package unnamed;

import android.graphics.Typeface;

public final class FontFamilies {
    public static final FontFamilies primary = new FontFamilies();
    public static final FontFamilies title = new FontFamilies();

    /** Compose's font resolution: the stand-in shows every family in the default typeface. */
    public static Typeface load(FontFamilies family, FontLoadingDefaults loader) {
        return Typeface.DEFAULT;
    }
}
