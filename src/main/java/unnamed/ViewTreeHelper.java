/*
 * Finds view tags by walking from a view up through its parents.
 */
package unnamed;

import android.view.View;

import guru.izi.vpn.R;

public final class ViewTreeHelper {
    /** The lifecycle owner tagged on view or its nearest parent (androidx's ViewTreeLifecycleOwner). */
    public static Object findLifecycleOwner(View view) {
        return findTag(view, R.id.view_tree_lifecycle_owner);
    }

    /** The tag under key on view or its nearest parent that has one. */
    public static Object findTag(View view, int key) {
        // The walk stops at the first parent that is not a View, such as the view root. It returns
        // null when no view on the way has the tag.
        for (Object v = view; v instanceof View; v = ((View) v).getParent()) {
            Object tag = ((View) v).getTag(key);
            if (tag != null) return tag;
        }
        return null;
    }
}
