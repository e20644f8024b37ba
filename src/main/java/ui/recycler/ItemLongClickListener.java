package ui.recycler;

import android.view.View;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import listener.AdapterLongClickListener;

/**
 * This class transforms the item long click event of a RecyclerView into a callback.
 */
public final class ItemLongClickListener implements View.OnLongClickListener {

    public final BindingAdapter adapter;
    public final BindingViewHolder holder;

    /**
     * Constructs an ItemLongClickListener object.
     *
     * @param adapter The BindingAdapter object.
     * @param holder The BindingViewHolder object.
     */
    public ItemLongClickListener(BindingAdapter adapter, BindingViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    /**
     * This function is called when an item in a RecyclerView is long clicked.
     *
     * @param view The view that was clicked.
     *
     * @return true if the long click was consumed, false otherwise.
     */
    @Override
    public final boolean onLongClick(View view) {
        Object result = PatchProxy.applyOneRefsWithListener(view, this, ItemLongClickListener.class, "1");
        // A patched result replaces the method's own result and must be a Boolean.
        if (result != PatchProxyResult.class) {
            return ((Boolean)result).booleanValue();
        }
        int adapterPosition = holder.getAdapterPosition();
        // With no position (-1, RecyclerView.NO_POSITION), false reports the long click as not
        // consumed.
        if (adapterPosition == -1) {
            PatchProxy.onMethodExit(ItemLongClickListener.class, "1");
            return false;
        }
        AdapterLongClickListener adapterLongClickListener = adapter.itemLongClickListener;
        // A listener cleared after the holder was created also yields false.
        boolean result2 = adapterLongClickListener != null ? adapterLongClickListener.onItemLongClick(adapter, view, adapterPosition) : false;
        // onMethodExit runs exactly once on each path past the PatchProxy check.
        PatchProxy.onMethodExit(ItemLongClickListener.class, "1");
        return result2;
    }
}
