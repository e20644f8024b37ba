/*
 * Gson-mapped model of a card payload in which each field is bound to a JSON key by
 * @SerializedName. Java names may therefore differ from the keys; for example, csLogId fills
 * mCsLogCorrelateInfo and lastViewTag fills mLastPageViewTag. The nested TaskAction, RightsAction
 * and OpenUrlInfo classes hold the sub-objects. getCardInfo parses a string through JsonUtil and
 * turns unchecked parse failures into null.
 */
package card;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

import com.google.gson.JsonObject;

import app.score.ScoreInfo;

import app.koi.launch.LaunchParams;

import json.JsonUtil;

public class CardInfo {
    @SerializedName("status")
    public int mStatus;
    @SerializedName("viewTag")
    public int mViewTag;
    @SerializedName("lastViewTag")
    public int mLastPageViewTag;
    @SerializedName("isJoinSuperWelviLio")
    public boolean mIsJoinSuperWelviLio;
    @SerializedName("intimacyInfo")
    public ScoreInfo mIntimacyInfo;
    @SerializedName("joinTicketGiftId")
    public int mJoinTicketGiftId;
    @SerializedName("openUrlInfo")
    public OpenUrlInfo mOpenUrlInfo;
    @SerializedName("rightsAction")
    public RightsAction mRightAction;
    @SerializedName("taskAction")
    public TaskAction mTaskAction;
    @SerializedName("dimension")
    public String mDimension;
    @SerializedName("extra")
    public String mExtra;
    @SerializedName("csLogId")
    public String mCsLogCorrelateInfo;

    @SerializedName("launchParams")
    public LaunchParams mLaunchParams;

    public static class TaskAction {
        @SerializedName("actionType")
        public int actionType;
        @SerializedName("schema")
        public String schema;
        /**
         * Kept as a raw JsonObject, so its contents stay untyped, unlike the top-level extra,
         * which arrives as a String.
         */
        @SerializedName("extra")
        public JsonObject extra;
    }

    public static class RightsAction {
        @SerializedName("actionType")
        public int actionType;
        @SerializedName("schema")
        public String schema;
    }

    public static class OpenUrlInfo implements Serializable {

        /**
         * Fixed so that serialized OpenUrlInfo instances stay readable across builds while the
         * fields remain compatible.
         */
        public static final long serialVersionUID = 3030989888396256939L;
        @SerializedName("url")
        public String mUrl;

        @SerializedName("topRadius")
        public float mTopRadius;

        @SerializedName("heightPercent")
        public float mHeightPercent;

        @SerializedName("holdWelviLio")
        public boolean mHoldWelviLio;
    }

    /**
     * Null when data is not a card's JSON.
     */
    public static CardInfo getCardInfo(String data) {
        try {
            // Only RuntimeException is caught; it covers unchecked failures raised while JsonUtil
            // parses.
            return JsonUtil.fromJson(data, CardInfo.class);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
