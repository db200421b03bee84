// Stands in for Compose's box measure policy: the node shows as a FrameLayout, whose children may
// fill a fraction of it.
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
        return new FrameLayout(context) {
            @Override
            protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                ComposeView.fillFractions(this, widthMeasureSpec, heightMeasureSpec);
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            }
        };
    }
}
