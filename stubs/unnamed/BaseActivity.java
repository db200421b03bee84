// Stands in for androidx's ComponentActivity: a plain Activity whose back press goes to the last
// enabled BackCallback a composition registered.
package unnamed;

import android.app.Activity;

import java.util.ArrayList;

public class BaseActivity extends Activity {
    public final ArrayList<BackCallback> backCallbacks = new ArrayList<>();

    @Override
    public void onBackPressed() {
        for (int i = backCallbacks.size() - 1; i >= 0; i--) {
            if (backCallbacks.get(i).enabled) {
                backCallbacks.get(i).onBack.invoke();
                return;
            }
        }
        super.onBackPressed();
    }
}
