// Stands in for androidx.activity's default scrim and Compose's colour and padding helpers.
package unnamed;

import android.graphics.Color;

public final class ColorUtils {
    public static final int defaultScrim = Color.argb(0x80, 0x1b, 0x1b, 0x1b);
}
