package model;

/**
 * The request of a coin recharge page: how many coins, where it comes from, and how the
 * half-screen container looks. An mUrl given by the caller is opened as it is.
 */
public class RechargeParams {
    public String mUrl;
    public String mSource;
    public String mExtraParams;
    public String mTraceId;
    public String mPageType;
    public long mTargetCoin;
    public boolean mNewContainer;
    public int mMaxHeight;
    public boolean mShowMask;
    public boolean mShowCloseBtn;

    @Override
    public String toString() {
        return "RechargeParams{mUrl='" + mUrl + "', mSource='" + mSource + "', mExtraParams='" + mExtraParams
                + "', mTraceId='" + mTraceId + "', mPageType='" + mPageType + "', mTargetCoin=" + mTargetCoin
                + ", mNewContainer=" + mNewContainer + ", mMaxHeight=" + mMaxHeight + ", mShowMask=" + mShowMask
                + ", mShowCloseBtn=" + mShowCloseBtn + '}';
    }
}
