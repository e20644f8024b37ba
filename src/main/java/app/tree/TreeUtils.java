/*
 * Collects the nodes reachable from a given node into a list by depth-first recursion. Each
 * visited node is marked selected, so nodes that are already selected are skipped.
 */
package app.tree;

import com.kwai.robust.PatchProxy;

import java.util.List;

public class TreeUtils {

    // collect tree node to list from bottom to top
    public static <V, T extends TreeNode<V>> void collectNodes(TreeNode<V> node, List<T> list) {
        if (PatchProxy.applyVoidTwoRefs(node, list, null, TreeUtils.class, "2")) {
            return;
        }
        // Marking happens before recursing so a child that links back is not visited again. Nodes
        // selected before the call are skipped together with their subtrees.
        node.setSelected(true);
        final List<TreeNode<? extends V>> children = node.getChildren();
        // Each node is inserted at the front after its children, so it precedes its descendants.
        // For a root R with leaf children A then B, the list becomes [A], then [B, A], then [R, B,
        // A]. The list must be mutable.
        if (children != null) {
            for (int i = 0; i < children.size(); i++) {
                TreeNode<? extends V> child = children.get(i);
                if (!child.isSelected()) {
                    //noinspection unchecked
                    collectNodes((TreeNode<V>) child, list);
                }
            }
        }
        // noinspection unchecked
        list.add(0, (T) node);
    }
}
