// Stand-in for Compose's drawing: how a node shows as a plain Android view.
package unnamed;

import android.content.Context;
import android.view.View;

public interface NodeLook {
    View create(Context context);

    /** Brings the view made by create up to date after a composition. */
    default void update(View view) {
    }
}
