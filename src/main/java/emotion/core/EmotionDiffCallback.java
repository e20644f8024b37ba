/*
 * Feeds DiffUtil two emotion item lists, held by reference, and compares the items at each pair of
 * positions with null-safe equality. Every position pair counts as the same item, so differences
 * come out as content changes, insertions or removals rather than moves.
 */
package emotion.core;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import model.EmotionItem;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public class EmotionDiffCallback extends androidx.recyclerview.widget.DiffUtil.Callback {

    public List<EmotionItem> oldItems;
    public List<EmotionItem> newItems;

    public EmotionDiffCallback(List<EmotionItem> oldItems, List<EmotionItem> newItems) {
        if (PatchProxy.applyVoidTwoRefs(oldItems, newItems, this, EmotionDiffCallback.class, "1")) {
            return;
        }
        // The lists are not copied, so changing either one before DiffUtil finishes changes the
        // result.
        this.oldItems = oldItems;
        this.newItems = newItems;
    }

    // old list size
    @Override
    public int getOldListSize() {
        Object proxyResult = PatchProxy.apply(this, EmotionDiffCallback.class, "2");
        if (proxyResult != PatchProxyResult.class) {
            return ((Number) proxyResult).intValue();
        }
        return oldItems.size();
    }

    // new list size
    @Override
    public int getNewListSize() {
        Object proxyResult = PatchProxy.apply(this, EmotionDiffCallback.class, "3");
        if (proxyResult != PatchProxyResult.class) {
            return ((Number) proxyResult).intValue();
        }
        return newItems.size();
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        Object proxyResult = PatchProxy.applyIntInt(EmotionDiffCallback.class, "4", this, oldItemPosition, newItemPosition);
        if (proxyResult != PatchProxyResult.class) {
            return (Boolean) proxyResult;
        }
        EmotionItem oldItem = oldItems.get(oldItemPosition);
        EmotionItem newItem = newItems.get(newItemPosition);
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on the old
        // item, so EmotionItem.equals decides which positions are reported as changed.
        return Intrinsics.areEqual(oldItem, newItem);
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        return true;
    }

}
