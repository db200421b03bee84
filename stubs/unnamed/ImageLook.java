// Stands in for Compose's Image and Icon: an ImageView with the drawable and its description.
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

public final class ImageLook implements NodeLook {
    public final int drawable;
    public final String description;
    public final long tint;
    public boolean crop;

    public ImageLook(int drawable, String description, long tint) {
        this.drawable = drawable;
        this.description = description;
        this.tint = tint;
    }

    @Override
    public View create(Context context) {
        return new ImageView(context);
    }

    @Override
    public void update(View view) {
        ImageView image = (ImageView) view;
        image.setImageResource(drawable);
        image.setContentDescription(description);
        image.setScaleType(crop ? ImageView.ScaleType.CENTER_CROP : ImageView.ScaleType.FIT_CENTER);
        if (tint != ColorValue.UNSPECIFIED && tint != 0L) {
            // ImageView's int colour filter blends with SRC_ATOP, where Compose's Icon tints with
            // SrcIn.
            image.setColorFilter(TextLook.argb(tint, 0));
        } else {
            image.clearColorFilter();
        }
    }
}
