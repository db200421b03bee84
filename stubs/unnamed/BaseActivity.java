// Stands in for androidx's ComponentActivity; the app calls only Activity members.
package unnamed;

import android.app.Activity;

public class BaseActivity extends Activity {
}
