// Stands in for Compose's layout node: its look (a measure policy or a text, field or image),
// modifier, locals and children, and the Android view that shows it.
package unnamed;

import android.view.View;

import java.util.ArrayList;

public final class UiNode {
    public static final Object COMPANION = new Object();

    public NodeLook look;
    public Modifier modifier = ModifierCompanion.INSTANCE;
    public LocalMap locals;
    public int keyHash;
    public final ArrayList<UiNode> children = new ArrayList<>();
    public View view;
    /** The look class the view was made for; a node that changes it gets a new view. */
    public Class shownAs;
}
