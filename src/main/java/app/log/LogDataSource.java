/*
 * Contract for a store of log items keyed by a source string. Items can be added, submitted with a
 * result callback, fetched, queried from a cursor as maps, read by position or removed, and change
 * listeners can be subscribed, observed, registered or cleared.
 */
package app.log;

import java.util.List;
import java.util.Map;

import datasource.ChangeListener;
import datasource.ResultCallback;

public interface LogDataSource {
    void addItems(String source, List<Object> items);

    void subscribeItems(String source, ChangeListener callback);

    void clearCallback(ChangeListener callback);

    List<Map<String, Object>> queryItems(String source, int cursor);

    void fetchItems(String source, ResultCallback callback);

    void observeItems(String source, ChangeListener callback);

    void submitItems(String source, List<Object> items, ResultCallback callback);

    void registerCallback(ChangeListener callback);

    List<Object> getItemsAt(int position);

    void removeItems(List<Object> items);
}
