// Stands in for androidx.activity's EdgeToEdgeImpl: transparent system bars, content behind them.
package unnamed;

import android.view.View;
import android.view.Window;

public interface EdgeToEdgeStrategy {
    void setUp(SystemBarStyle statusBarStyle, SystemBarStyle navigationBarStyle, Window window, View view, boolean statusBarIsDark, boolean navigationBarIsDark);
}
