/*
 * Shows a row of emotion tabs in a RecyclerView and marks the one at selectedIndex as selected.
 * onCreateViewHolder inflates a cell and wires its click to the current listener, and
 * onBindViewHolder hands each holder its tab and selection flag. setSelectedIndex and replaceItems
 * change state, then rebind every row. Each public method first offers the call to PatchProxy and
 * returns its result when PatchProxy handles it.
 */
package app.emotion;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.emotion2.EmotionTab;

import com.kwai.emotionsdk.widget.FrescoImageView;
import com.kwai.ksquan.R;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.List;

import util.CollectionUtils;

public class EmotionGridAdapter extends RecyclerView.Adapter {

    public List<EmotionTab> items;
    public int selectedIndex;
    /**
     * Read only when a holder is created, so it must be set before the first cells are built;
     * holders made earlier keep the listener they were given.
     */
    public ItemSelectListener listener;

    public interface ItemSelectListener {
        void onItemSelected(int index);
    }

    public EmotionGridAdapter(List<EmotionTab> items, int selectedIndex) {
        if (PatchProxy.applyVoidObjectInt(EmotionGridAdapter.class, "1", this, items, selectedIndex)) {
            return;
        }
        this.items = CollectionUtils.newArrayList(items);
        this.selectedIndex = selectedIndex;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Object result = PatchProxy.applyObjectInt(EmotionGridAdapter.class, "3", this, parent, viewType);
        if (result != PatchProxyResult.class) {
            return (EmotionViewHolder) result;
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(2131558746, parent, false);
        // The holder captures the listener now, so later changes to the field never reach this
        // holder.
        return new EmotionViewHolder(view, listener);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (PatchProxy.applyVoidObjectInt(EmotionGridAdapter.class, "4", this, holder, position)) {
            return;
        }
        EmotionViewHolder viewImpl = (EmotionViewHolder) holder;
        EmotionTab emotion = items.get(position);
        // Only the row equal to selectedIndex matches, so at most one cell shows as selected.
        boolean selected = position == selectedIndex;
        viewImpl.bindItem(emotion, selected);
    }

    @Override
    public int getItemCount() {
        Object result = PatchProxy.apply(this, EmotionGridAdapter.class, "5");
        if (result != PatchProxyResult.class) {
            return ((Number) result).intValue();
        }

        // An empty list reports zero rows.
        return CollectionUtils.isEmpty(items) ? 0 : items.size();
    }


    public void setSelectedIndex(int selectedIndex) {
        if (PatchProxy.applyVoidInt(EmotionGridAdapter.class, "6", this, selectedIndex)) {
            return;
        }
        this.selectedIndex = selectedIndex;
        // A full rebind is used because both the previously selected row and the new one must
        // change; moving from 2 to 5 redraws rows 2 and 5 along with all the others.
        notifyDataSetChanged();
    }

    public static class EmotionViewHolder extends RecyclerView.ViewHolder {
        public FrescoImageView image;

        public EmotionViewHolder(View view, ItemSelectListener listener) {
            super(view);
            if (PatchProxy.applyVoidTwoRefs(view, listener, this, EmotionViewHolder.class, "1")) {
                return;
            }
            image = (FrescoImageView) view.findViewById(R.id.tabIndicator);
            view.setOnClickListener(new ItemClickListener(this, listener));
        }

        /**
         * Runs on every bind; the tag check compares by reference, so an equal but distinct tab
         * object still reloads the image.
         */
        void bindItem(EmotionTab tab, boolean selected) {
            if (PatchProxy.applyVoidObjectBoolean(EmotionViewHolder.class, "2", this, tab, selected)) {
                return;
            }
            // The image is only reloaded when the holder shows another tab.
            if (image.getTag() != tab) {
                // A type of 0 loads a local resource id; any other type loads from the tab's urls.
                if (tab.type == 0) {
                    image.setImageResource(tab.resId);
                } else {
                    image.bindUrls(tab.urls);
                }
            }
            // Tagging after loading lets the next bind skip the reload when the same tab object
            // comes back.
            image.setTag(tab);
            // Selection is applied on every bind, even when the image is kept, so a recycled cell
            // never keeps a stale selected state.
            itemView.setSelected(selected);
        }
    }

    /**
     * Replaces the contents of the existing list object, then rebinds all rows; selectedIndex is
     * left unchanged, so afterwards it may point at a different tab.
     */
    public void replaceItems(List<EmotionTab> newItems) {
        if (PatchProxy.applyVoidOneRefs(newItems, this, EmotionGridAdapter.class, "2")) {
            return;
        }
        items.clear();
        items.addAll(newItems);
        notifyDataSetChanged();
    }

}
