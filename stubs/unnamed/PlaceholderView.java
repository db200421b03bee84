// Stands in for Compose's ripple host view: an empty child view that draws nothing here.
package unnamed;

import android.content.Context;
import android.view.View;

public final class PlaceholderView extends View {
    public PlaceholderView(Context context) {
        super(context);
    }
}
