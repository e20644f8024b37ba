/*
 * Static counterparts of each SearchHistoryReporter callback, each taking the reporter as its
 * first argument; every body is empty, so the reporter is never called.
 */
package app.searchhistory;

/**
 * No-op implementations for the SearchHistoryReporter callbacks.
 */
public final class SearchHistoryEvents {

    public static void reportClearAllEvent(SearchHistoryReporter reporter) {
    }

    public static void reportDeleteEvent(SearchHistoryReporter reporter,String keyword,boolean isHistory) {
    }

    public static void reportKeywordEvent(SearchHistoryReporter reporter, String keyword, boolean isHistory, String eventName) {
    }

    public static void reportSearchEnd(SearchHistoryReporter reporter,boolean isReset) {
    }
}
