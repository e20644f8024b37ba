/*
 * Gson-mapped, Java-serializable model of a prize dialog: button, exchange link and texts, icon
 * URLs, a tip with its own links, and lottery details in a nested extra-info object.
 */
package app.prize;

import com.google.gson.annotations.SerializedName;

import com.velbeno.gifshow.model.CDNUrl;

import java.io.Serializable;

public class PrizeDialogInfo implements Serializable {
    /**
     * A fixed serialVersionUID keeps serialized instances readable after compatible field changes
     * to the class.
     */
    public static final long serialVersionUID = -3950349463871903257L;

    public static class PrizeExtraInfo implements Serializable {
        public static final long serialVersionUID = -2395388016970627156L;

        /**
         * Gson matches on the SerializedName key, so the JSON key lotteryStatus fills mCaseId, and
         * an absent key leaves it 0.
         */
        @SerializedName("lotteryStatus")
        public int mCaseId;

        @SerializedName("lotteryActivityId")
        public String mActivityId;

        @SerializedName("prizeId")
        public String mPrizeId;

        @SerializedName("goldId")
        public String mGoldId;

        @SerializedName("orderId")
        public String mOrderId;

        @SerializedName("tripartiteActId")
        public String mTripartiteActId;

        @SerializedName("tripartiteGameName")
        public String mTripartiteGameName;

        @SerializedName("spreadGoldActivityId")
        public String mGoldActivityId;
    }

    /**
     * Declares no serialVersionUID, so Java serialization derives one from the class shape, and
     * any field change alters it.
     */
    public static class PrizeTip implements Serializable {
        @SerializedName("text")
        public String mText;

        @SerializedName("h5url")
        public String mH5Url;

        /**
         * Filled from the JSON key url, which is separate from the h5url key held in mH5Url.
         */
        @SerializedName("url")
        public String mUri;

        @SerializedName("type")
        public String mType;
    }

    @Deprecated
    @SerializedName("h5ExchangeUrl")
    public String mH5ExchangeUrl;

    @SerializedName("exchangeUrl")
    public String mExchangeUrl;

    @SerializedName("buttonType")
    public long mButtonType;

    @SerializedName("exchangeButtonText")
    public String mExchangeButtonText;


    // 弹框的提示
    @SerializedName("content")
    public String mContent;

    // 兑奖的描述
    @SerializedName("prizeDesc")
    public String mDes;

    @SerializedName("prizeIcon")
    public CDNUrl[] mPrizeIcon;

    @SerializedName("recordId")
    public String mRecordId;

    @SerializedName("tip")
    public PrizeTip mTip;

    @SerializedName("extraInfo")
    public PrizeExtraInfo mExtraInfo;

    @SerializedName("dialogType")
    public int mDialogType;
}
