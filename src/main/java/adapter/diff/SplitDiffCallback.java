/*
 * Compares two ListItem lists for DiffUtil in the same way as EmotionDiffCallback, but adds a
 * splitIndex boundary. Rows whose old and new positions fall on opposite sides of that boundary
 * are never equal in content. Item identity uses EmotionItem.index when both rows carry an
 * EmotionItem. As in the other callback, PatchProxy may supply any result first.
 */
package adapter.diff;

import androidx.recyclerview.widget.DiffUtil;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import emotion.EmotionItem;

import itemlist.ListItem;

import java.util.List;

public class SplitDiffCallback extends DiffUtil.Callback {
    public List<ListItem> oldList;
    public List<ListItem> newList;
    /**
     * Last position of the first section: positions up to and including it lie on one side, larger
     * ones on the other. The same boundary applies to old and new positions.
     */
    public int splitIndex;

    public SplitDiffCallback(List<ListItem> oldList, List<ListItem> newList, int splitIndex) {
        if (PatchProxy.applyVoidObjectObjectInt(SplitDiffCallback.class, "1", this, oldList, newList, splitIndex)) {
            return;
        }
        this.oldList = oldList;
        this.newList = newList;
        this.splitIndex = splitIndex;
    }

    @Override
    public int getOldListSize() {
        Object apply = PatchProxy.apply(this, SplitDiffCallback.class, "2");
        if (apply != PatchProxyResult.class) {
            return ((Number) apply).intValue();
        }
        return oldList.size();
    }

    @Override
    public int getNewListSize() {
        Object apply = PatchProxy.apply(this, SplitDiffCallback.class, "3");
        if (apply != PatchProxyResult.class) {
            return ((Number) apply).intValue();
        }
        return newList.size();
    }

    /**
     * With splitIndex 3, old 2 against new 5 gives false at once, with no element compared. Old 3
     * against new 3, or old 5 against new 4, falls through to the reference or equals check.
     */
    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        Object apply = PatchProxy.applyIntInt(SplitDiffCallback.class, "4", this, oldItemPosition, newItemPosition);
        if (apply != PatchProxyResult.class) {
            return (Boolean) apply;
        }
        // items on different sides of the split index are never the same item
        return !((oldItemPosition <= splitIndex
                && newItemPosition > splitIndex)
                || (oldItemPosition > splitIndex
                && newItemPosition <= splitIndex))
                && (oldList.get(oldItemPosition) == newList.get(newItemPosition)
                || oldList.get(oldItemPosition) != null
                && oldList.get(oldItemPosition).equals(newList.get(newItemPosition)));
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        Object apply = PatchProxy.applyIntInt(SplitDiffCallback.class, "5", this, oldItemPosition, newItemPosition);
        if (apply != PatchProxyResult.class) {
            return (Boolean) apply;
        }
        ListItem oldItem = oldList.get(oldItemPosition);
        ListItem newItem = newList.get(newItemPosition);

        // Rows are the same item unless both carry EmotionItem with different index values; any
        // other data type pairs freely.
        if (oldItem.data instanceof EmotionItem && newItem.data instanceof EmotionItem) {
            if (((EmotionItem) oldItem.data).index != ((EmotionItem) newItem.data).index) {
                return false;
            }
        }
        return true;
    }
}
