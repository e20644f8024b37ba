package quicksend;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter2.BaseListAdapter;

/**
 * Adapter of the editor's quick-send emotion row.
 */
public abstract class QuickSendAdapter<T, VH extends RecyclerView.ViewHolder> extends BaseListAdapter<T, VH> {

    public int getDataCount() {
        return items.size();
    }

    public void notifyItemsRemoved(int positionStart, int itemCount) {
        notifyItemRangeRemoved(positionStart, itemCount);
    }
}
