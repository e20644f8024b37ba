package app.tree;

import java.util.List;

import androidx.annotation.NonNull;

/**
 * Basic tree node interface
 *
 * @param <T> value type
 */
public interface TreeNode<T> {
    @NonNull
    T getValue();

    /**
     * collectNodes uses this flag as a visited mark.
     */
    boolean isSelected();

    void setSelected(boolean selected);

    List<TreeNode<? extends T>> getChildren();
}
