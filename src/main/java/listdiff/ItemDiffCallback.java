package listdiff;

import androidx.recyclerview.widget.DiffUtil;

/**
 * Tells a list adapter which rows of an old and a new item list are the same item, and whether
 * its content changed, so that only changed rows are redrawn.
 */
public abstract class ItemDiffCallback extends DiffUtil.ItemCallback<Object> {
    public abstract boolean isItemTheSame(Object oldObject, Object newObject);

    public abstract boolean isContentTheSame(Object oldObject, Object newObject);

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        return isItemTheSame(oldItem, newItem);
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        return isContentTheSame(oldItem, newItem);
    }
}
