// Stands in for Compose's box measure policy: the node shows as a FrameLayout.
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public final class BoxPolicy implements NodeLook {
    public final BoxAlignment alignment;

    public BoxPolicy(BoxAlignment alignment) {
        this.alignment = alignment;
    }

    @Override
    public final View create(Context context) {
        return new FrameLayout(context);
    }
}
