// Stands in for Compose's row measure policy: the node shows as a horizontal LinearLayout.
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

public final class RowPolicy implements NodeLook {
    public final HorizontalArrangement arrangement;
    public final VerticalAlignment alignment;

    public RowPolicy(HorizontalArrangement arrangement, VerticalAlignment alignment) {
        this.arrangement = arrangement;
        this.alignment = alignment;
    }

    @Override
    public final View create(Context context) {
        return new LinearLayout(context);
    }

    /**
     * Only the vertical alignment reaches the view; unlike Compose's Row, the arrangement's
     * spacing is never applied.
     */
    @Override
    public final void update(View view) {
        ((LinearLayout) view).setGravity(alignment.gravity);
    }
}
