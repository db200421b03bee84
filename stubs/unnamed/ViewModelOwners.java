// Stands in for androidx.lifecycle's ViewTreeViewModelStoreOwner: the owner tagged on a view or its parents.
package unnamed;

import android.view.View;

import guru.izi.vpn.R;

public final class ViewModelOwners {
    public static Object findViewModelStoreOwner(View view) {
        return ViewTreeHelper.findTag(view, R.id.view_tree_view_model_store_owner);
    }
}
