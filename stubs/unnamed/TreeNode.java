// Stands in for Compose's SemanticsNode: its id, its root and its children.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class TreeNode {
    public final int id;
    public final RootLayout rootLayout;
    public final List children = new ArrayList();

    public TreeNode(int id, RootLayout rootLayout) {
        this.id = id;
        this.rootLayout = rootLayout;
    }

    /** Compose's getChildren with its default-argument mask; the stand-in keeps one child list. */
    public static List childrenOf(int defaults, TreeNode node) {
        return node.children;
    }
}
