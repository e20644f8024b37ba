package listeners;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Interface for handling long clicks on RecyclerView items.
 *
 * @param <VH> The ViewHolder type for the long-clicked item.
 */
public interface ItemLongClickListener<VH extends RecyclerView.ViewHolder> {
    /**
     * Receives the long-clicked view, its position and the holder that bound it.
     */
    void onItemLongClick(View view, int position, VH holder);
}
