/*
 * Collects the ids of a tree node's children that pass an IntPredicate, in child order, and keeps
 * the node's root layout alongside them.
 */
package unnamed;

import java.util.List;
import java.util.function.IntPredicate;

public final class FilteredNodeList {
    public final NodeList matches;
    public final RootLayout rootLayout;

    public FilteredNodeList(TreeNode treeNode, IntPredicate filter) {
        this.rootLayout = treeNode.rootLayout;
        // The total child count is an upper bound on the number of matches, so the list never
        // needs to grow.
        this.matches = new NodeList(TreeNode.childrenOf(4, treeNode).size());
        List children = TreeNode.childrenOf(4, treeNode);
        int size = children.size(); for (int i = 0; i < size; i++) {
            TreeNode child = (TreeNode) children.get(i);
            // The predicate sees only the child's id, not the node itself.
            if (filter.test(child.id)) {
                this.matches.add(child.id);
            }
        }
    }
}
