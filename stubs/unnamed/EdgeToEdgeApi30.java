// Stands in for androidx.activity's EdgeToEdgeApi29/30.
package unnamed;

import android.view.View;
import android.view.Window;

import androidx.core.view.WindowCompat;

public final class EdgeToEdgeApi30 implements EdgeToEdgeStrategy {
    @Override
    public final void setUp(SystemBarStyle statusBarStyle, SystemBarStyle navigationBarStyle, Window window, View view, boolean statusBarIsDark, boolean navigationBarIsDark) {
        WindowCompat.setDecorFitsSystemWindows(window, false);
        // The dark flags are ignored; androidx sets light or dark bar icons from them.
        window.setStatusBarColor(statusBarStyle.scrim);
        window.setNavigationBarColor(navigationBarStyle.scrim);
    }
}
