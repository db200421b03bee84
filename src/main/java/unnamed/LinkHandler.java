/*
 * Opens one of two fixed addresses in an ACTION_VIEW intent, picked by its position in links.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/** Opens the sign-in screen's links in the browser: 0 the privacy policy, 1 the key shop. */
public final class LinkHandler {
    public static final String[] links = {"https://vpn-service.example/privacy", "https://keyshop.example"};
    private final Context context;

    public LinkHandler(Context context) {
        this.context = context;
    }

    public final void open(int link) {
        // FLAG_ACTIVITY_NEW_TASK lets the intent start from a context that isn't an activity. An
        // index outside 0..1 throws ArrayIndexOutOfBoundsException, and with no app to handle the
        // intent Android throws ActivityNotFoundException.
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(links[link])).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
