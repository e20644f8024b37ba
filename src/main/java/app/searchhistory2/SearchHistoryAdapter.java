/*
 * Splits history list rendering into two steps: creating a RecyclerView.ViewHolder for a parent,
 * and binding one SearchHistoryItem at a position.
 */
package app.searchhistory2;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.kwai.feature.component.searchhistory.SearchHistoryItem;

public interface SearchHistoryAdapter {
    RecyclerView.ViewHolder createViewHolder(ViewGroup parent);

    void bindViewHolder(RecyclerView.ViewHolder vh, SearchHistoryItem item, int pos);
}
