/*
 * Adds to the suggestion-click callback a setter that takes a SearchWordListener.
 */
package app.searchhistory;

import app.searchhistory2.SearchWordListener;

/**
 * 搜索框 关联提词事件处理
 */
public interface SearchSuggestSource extends SearchSuggestCallback{

    void setSearchSuggestListener(SearchWordListener listener);

}
