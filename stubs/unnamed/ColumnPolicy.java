// Stands in for Compose's column measure policy: the node shows as a vertical LinearLayout.
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

public final class ColumnPolicy implements NodeLook {
    public final VerticalArrangement arrangement;
    public final HorizontalAlignment alignment;

    public ColumnPolicy(VerticalArrangement arrangement, HorizontalAlignment alignment) {
        this.arrangement = arrangement;
        this.alignment = alignment;
    }

    @Override
    public final View create(Context context) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        return layout;
    }

    /**
     * Only the horizontal alignment reaches the layout. The vertical arrangement is never applied.
     */
    @Override
    public final void update(View view) {
        ((LinearLayout) view).setGravity(alignment.gravity);
    }
}
