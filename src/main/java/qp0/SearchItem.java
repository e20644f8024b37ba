package qp0;

import android.text.TextUtils;

/**
 * One placeholder of a search bar: the text shown, the keyword searched and the query ids logged.
 */
public class SearchItem {
    public String mSearchPlaceholder;
    public String mSearchKeyword;
    public String mQueryId;
    public String mQueryListId;
    public String mJumpUrl;

    /** The text the bar shows. */
    public String getShowMsg() {
        return mSearchPlaceholder;
    }

    /** The keyword searched when the item is chosen. */
    public String getRealSearchMsg() {
        return mSearchKeyword;
    }

    public boolean isListIdValid() {
        return !TextUtils.isEmpty(mQueryListId);
    }
}
