// Stands in for the barcode scanner library's CaptureManager: the activity the scanner runs in.
package unnamed;

import android.app.Activity;

public class Host {
    public Activity activity;
}
