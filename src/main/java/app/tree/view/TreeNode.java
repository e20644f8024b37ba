/*
 * Tab that also holds ordered children. It reports their count, its depth and its parent, finds
 * children by position, TabInfo or tag, names its selected child, and can reach the
 * FragmentTreeHost it belongs to.
 */
package app.tree.view;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface TreeNode extends Tab {

    int getChildCount();

    @NotNull
    List<Tab> getChildren();

    @NotNull
    Tab getParentNode();

    int getDepth();

    @NotNull
    Tab getChildAt(int position);

    int indexOfChild(@NotNull TabInfo id);

    int indexOfItem(@NotNull TabInfo id);

    @Nullable
    Tab findNodeAfter(@NotNull TabInfo id);

    @Nullable
    Tab findNodeBefore(@NotNull TabInfo id);

    @NotNull
    FragmentTreeHost getHost();

    /**
     * Unlike the nullable finders, requireNode is declared to return a non-null Tab.
     */
    @NotNull
    Tab requireNode(@NotNull TabInfo tabInfo);

    @Nullable
    Tab findChildByTag(@NotNull String tag);

    boolean hasTag(@NotNull String tag);

    boolean hasItem(@NotNull TabInfo tabInfo);

    boolean containsItem(@NotNull TabInfo tabInfo);

    boolean hasChildWithTag(@NotNull String tag);

    // The id of the child shown now.
    @NotNull
    TabInfo getSelectedChildId();

    final class TreeNodeCompanion {
    }
}
