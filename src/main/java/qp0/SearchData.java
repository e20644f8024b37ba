package qp0;

/**
 * The search data that a search bar shows: its link, hot word and ids, and the extension of its
 * right-hand button.
 */
public class SearchData {
    public String mJumpUrl;
    public String mHotWord;
    public String mId;
    public String mUssid;
    public String mKsOrderId;
    public ItemExt mItemExt;

    public static class ItemExt {
        public String mBtnJumpUrl;
        public String mDefaultKeyword;
    }
}
