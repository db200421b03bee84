// Stands in for Compose's helper that lets a pending intent start an activity from the background.
package unnamed;

import android.app.ActivityOptions;

public final class ActivityOptionsCompat {
    public static ActivityOptions withBackgroundStart(ActivityOptions options) {
        return options.setPendingIntentBackgroundActivityStartMode(ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED);
    }
}
