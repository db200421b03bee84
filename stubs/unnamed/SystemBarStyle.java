// Stands in for androidx.activity's SystemBarStyle: a transparent bar.
package unnamed;

import android.graphics.Color;

public final class SystemBarStyle {
    public final int scrim = Color.TRANSPARENT;
}
