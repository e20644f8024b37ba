/*
 * Captures the generic type ArrayList<SearchHistoryItem>, so getType() gives Gson a typed list to
 * parse stored history JSON into.
 */
package app.searchhistory2;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import com.kwai.feature.component.searchhistory.SearchHistoryItem;

public class HistoryTypeToken extends TypeToken<ArrayList<SearchHistoryItem>> {
    public final SearchHistoryStore history;

    public HistoryTypeToken(SearchHistoryStore history) {
        super();
        this.history = history;
    }
}
