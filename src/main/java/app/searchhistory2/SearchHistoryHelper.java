/*
 * Static hooks for history-list changes and additions. Neither call reaches the listener or
 * changes any state.
 */
package app.searchhistory2;

import java.util.List;

import com.kwai.feature.component.searchhistory.SearchHistoryItem;

public final class SearchHistoryHelper {
    public static void onHistoryListChanged(SearchHistoryListener listener, List items) {
        // no-op by default
    }
    public static void onHistoryAdded(SearchHistoryListener listener, SearchHistoryItem added) {
        // no-op by default
    }
}
