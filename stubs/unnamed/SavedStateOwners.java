// Stands in for androidx.savedstate's ViewTreeSavedStateRegistryOwner: the owner tagged on a view or its parents.
package unnamed;

import android.view.View;

import guru.izi.vpn.R;

public final class SavedStateOwners {
    public static Object findSavedStateRegistryOwner(View view) {
        return ViewTreeHelper.findTag(view, R.id.view_tree_saved_state_registry_owner);
    }
}
