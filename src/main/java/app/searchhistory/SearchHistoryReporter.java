/*
 * Reports history keyword events, deletes, clear-all and search end, with flush as a separate
 * call.
 */
package app.searchhistory;

public interface SearchHistoryReporter {

    void reportKeywordEvent(String keyword, boolean isHistory, String eventName);

    void reportClearAllEvent();

    void reportDeleteEvent(String keyword, boolean isHistory);

    void reportSearchEnd(boolean isReset);

    void flush();
}
