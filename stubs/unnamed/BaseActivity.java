// Stands in for androidx's ComponentActivity: a plain Activity whose back press goes to the last
// enabled BackCallback a composition registered; activity results go to launchForResult's callback.
package unnamed;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public class BaseActivity extends Activity {
    public final ArrayList<BackCallback> backCallbacks = new ArrayList<>();
    /** What each launchForResult waits for, by request code. */
    public final ArrayList<Function1> resultCallbacks = new ArrayList<>();

    /** androidx's ActivityResultLauncher.launch: starts intent; its result code goes to onResult. */
    public final void launchForResult(Intent intent, Function1 onResult) {
        resultCallbacks.add(onResult);
        startActivityForResult(intent, resultCallbacks.size() - 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode >= 0 && requestCode < resultCallbacks.size()) {
            // Only the result code is passed on and the returned Intent is dropped, whereas
            // androidx's launcher delivers both.
            resultCallbacks.get(requestCode).invoke(resultCode);
        }
    }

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
