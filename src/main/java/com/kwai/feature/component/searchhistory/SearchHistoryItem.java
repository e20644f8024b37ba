package com.kwai.feature.component.searchhistory;

/**
 * One remembered search: the word, when it was last searched, and how often. Stored as JSON.
 */
public class SearchHistoryItem {
    public String mSearchWord;
    public long mSearchTime;
    public int mSearchCount;
}
