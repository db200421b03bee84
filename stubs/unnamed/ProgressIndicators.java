// Stands in for Compose's CircularProgressIndicator: a ProgressBar.
package unnamed;

import android.widget.ProgressBar;

public final class ProgressIndicators {
    /**
     * Colour, stroke width, track colour, cap and gap are ignored, so the ProgressBar keeps its
     * platform look, while Compose draws them.
     */
    public static void circular(Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap, float gap, Composer composer, int changed, int defaults) {
        composer.leaf(ProgressBar::new, modifier);
    }

    public static void circular(Modifier modifier, Composer composer, int changed) {
        composer.leaf(ProgressBar::new, modifier);
    }
}
