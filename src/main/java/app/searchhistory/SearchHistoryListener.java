/*
 * Receives taps on a history list: a keyword item with its position and source, a delete button
 * with its position and keyword, and clear-all.
 */
package app.searchhistory;

import com.kwai.feature.component.searchhistory.SearchHistoryItem;

import java.io.Serializable;

/**
 * 搜索框 历史打词事件处理
 */
public interface SearchHistoryListener extends Serializable {

    void onItemKeywordClick(int position, SearchHistoryItem entity,String source);

    void onItemDeleteBtnClick(int position, String keyword);

    void onClearAllClick();

}
