/*
 * Receives history events: a refreshed item list, a click or delete on one item, and clearing all
 * items.
 */
package app.searchhistory2;

import java.util.List;

import com.kwai.feature.component.searchhistory.SearchHistoryItem;

public interface SearchHistoryListener {
    void updateItems(List<SearchHistoryItem> items);

    void onItemClick(SearchHistoryItem item);

    void onItemDelete(SearchHistoryItem item);

    void onClear();
}
