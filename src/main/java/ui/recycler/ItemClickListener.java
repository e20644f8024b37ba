package ui.recycler;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import com.kwai.robust.PatchProxy;

import listener.AdapterClickListener;

/**
 * The ItemClickListener class listens for clicks on items in a RecyclerView
 * and forwards them to the adapter's item click listener.
 */
public final class ItemClickListener implements View.OnClickListener {

    /**
     * This keeps the adapter, not its listener. itemClickListener is read at click time, so later
     * changes to it are seen.
     */
    public final BindingAdapter adapter;
    public final BindingViewHolder holder;

    /**
     * This function is called when an item in the RecyclerView is clicked.
     *
     * @param view The view that was clicked.
     */
    @Override
    public final void onClick(View view) {
        if (PatchProxy.applyVoidOneRefsWithListener(view, this, ItemClickListener.class, "1")) {
            return;
        } else {
            int adapterPosition = holder.getAdapterPosition();
            // NO_POSITION means the holder has no current position, for
            // example during removal. The click is dropped.
            if (adapterPosition == RecyclerView.NO_POSITION) {
                // Every path past the PatchProxy check reaches onMethodExit exactly once.
                PatchProxy.onMethodExit(ItemClickListener.class, "1");

            } else {
                AdapterClickListener adapterClickListener = adapter.itemClickListener;
                // If the listener was cleared after this holder was created, the click does
                // nothing.
                if (adapterClickListener != null) {
                    adapterClickListener.onItemClick(adapter, view, adapterPosition);
                }
                PatchProxy.onMethodExit(ItemClickListener.class, "1");
            }
        }
    }

    /**
     * Constructs a new ItemClickListener object.
     *
     * @param adapter The BindingAdapter instance.
     * @param holder The BindingViewHolder instance.
     */
    public ItemClickListener(BindingAdapter adapter, BindingViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }
}
