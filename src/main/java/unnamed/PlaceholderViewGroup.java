/*
 * A ViewGroup that starts with a single PlaceholderView, added both as a view child and to both
 * lists, with visibleCount at 1. Child clipping is off, and the group is tagged with
 * hide_in_inspector_tag. It measures itself as 0 by 0, lays out nothing, and ignores
 * requestLayout, so requests go no further up the hierarchy.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import guru.izi.vpn.R;

import java.util.ArrayList;

public final class PlaceholderViewGroup extends ViewGroup {
   public final int maxChildren;
   public final ArrayList children;
   public final ArrayList selectable;
   public final SizeCache sizes;
   public int visibleCount;

   public PlaceholderViewGroup(Context context) {
      super(context);
      this.maxChildren = 5;
      this.children = new ArrayList<>();
      this.selectable = new ArrayList<>();
      this.sizes = new SizeCache(2);
      this.setClipChildren(false);
      PlaceholderView view = new PlaceholderView(context);
      this.addView(view);
      this.children.add(view);
      this.selectable.add(view);
      this.visibleCount = 1;
      this.setTag(R.id.hide_in_inspector_tag, Boolean.TRUE);
   }

   @Override
   public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
   }

   @Override
   public final void onMeasure(int widthSpec, int heightSpec) {
      this.setMeasuredDimension(0, 0);
   }

   @Override
   public final void requestLayout() {
   }
}
