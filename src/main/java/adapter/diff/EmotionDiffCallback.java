/*
 * Compares two lists of ListItem for DiffUtil, so a RecyclerView adapter rebinds only the rows
 * that changed. DiffUtil first asks areItemsTheSame to pair old and new rows, then asks
 * areContentsTheSame for each pair to decide whether that row must be rebound. Each override first
 * calls PatchProxy; when it returns anything other than the PatchProxyResult.class marker, that
 * value is used and the normal logic is skipped.
 */
package adapter.diff;

import androidx.recyclerview.widget.DiffUtil;

import com.kwai.emotionsdk.bean.EmotionInfo;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import itemlist.ListItem;

import java.util.List;

public class EmotionDiffCallback extends DiffUtil.Callback {
    public List<ListItem> oldList;
    public List<ListItem> newList;

    public EmotionDiffCallback(List<ListItem> oldList, List<ListItem> newList) {
        // When PatchProxy reports it handled construction, both list fields are left null.
        if (PatchProxy.applyVoidTwoRefs(oldList, newList, this, EmotionDiffCallback.class, "1")) {
            return;
        }
        this.oldList = oldList;
        this.newList = newList;
    }

    @Override
    public int getOldListSize() {
        Object apply = PatchProxy.apply(this, EmotionDiffCallback.class, "2");
        if (apply != PatchProxyResult.class) {
            return ((Number) apply).intValue();
        }
        return oldList.size();
    }

    @Override
    public int getNewListSize() {
        Object apply = PatchProxy.apply(this, EmotionDiffCallback.class, "3");
        if (apply != PatchProxyResult.class) {
            return ((Number) apply).intValue();
        }
        return newList.size();
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        Object apply = PatchProxy.applyIntInt(EmotionDiffCallback.class, "4", this, oldItemPosition, newItemPosition);
        if (apply != PatchProxyResult.class) {
            return (Boolean) apply;
        }
        // True for the same reference, which includes both being null, or when equals holds; a
        // null old entry against a non-null new one gives false.
        return (oldList.get(oldItemPosition) == newList.get(newItemPosition)
                || oldList.get(oldItemPosition) != null
                && oldList.get(oldItemPosition).equals(newList.get(newItemPosition)));
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        Object apply = PatchProxy.applyIntInt(EmotionDiffCallback.class, "5", this, oldItemPosition, newItemPosition);
        if (apply != PatchProxyResult.class) {
            return (Boolean) apply;
        }
        ListItem oldItem = oldList.get(oldItemPosition);
        ListItem newItem = newList.get(newItemPosition);

        // Identity is checked only when both rows wrap EmotionInfo, by mIndex: indexes 4 and 4
        // give true, 4 and 5 give false. Every other pairing counts as the same item. Both rows
        // must be non-null because data is read directly.
        if (oldItem.data instanceof EmotionInfo && newItem.data instanceof EmotionInfo) {
            if (((EmotionInfo) oldItem.data).mIndex != ((EmotionInfo) newItem.data).mIndex) {
                return false;
            }
        }
        return true;
    }
}
