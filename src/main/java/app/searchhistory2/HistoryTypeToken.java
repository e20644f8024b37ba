package app.searchhistory2;

import java.util.ArrayList;

import com.kwai.feature.component.searchhistory.SearchHistoryItem;

/**
 * Carries the ArrayList<SearchHistoryItem> type used to parse the stored history JSON.
 */
public class HistoryTypeToken extends eg.a_2<ArrayList<SearchHistoryItem>> {
    public final SearchHistoryStore history;

    public HistoryTypeToken(SearchHistoryStore history) {
        super();
        this.history = history;
    }
}
