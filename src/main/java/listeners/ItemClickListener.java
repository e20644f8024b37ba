package listeners;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Interface for handling clicks on RecyclerView items.
 *
 * @param <VH> The ViewHolder type for the clicked item.
 */
public interface ItemClickListener<VH extends RecyclerView.ViewHolder> {
    /**
     * Receives the clicked view, its position and the holder that bound it.
     */
    void onItemClick(View view, int position, VH holder);
}
