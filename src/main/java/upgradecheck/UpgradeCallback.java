package upgradecheck;

import com.google.gson.annotations.SerializedName;

/**
 * Gets the server's answer to an upgrade check, or why there is none.
 */
public interface UpgradeCallback {

    void onResponse(CheckUpgradeResponse response);

    void onError(Throwable cause);

    class CheckUpgradeResponse {
        @SerializedName("canUpgrade")
        public boolean mCanUpgrade;
        @SerializedName("releaseInfo")
        public Info mReleaseInfo;
        @SerializedName("betaInfo")
        public Info mBetaInfo;
    }

    class Info {
        @SerializedName("downloadUrl")
        public String mDownloadUrl;
        @SerializedName("x64DownloadUrl")
        public String mx64DownloadUrl;
        @SerializedName("version")
        public String mVersion;
        @SerializedName("versionCode")
        public int mVersionCode;
        @SerializedName("title")
        public String mTitle;
        @SerializedName("message")
        public String mMessage;
        @SerializedName("forceUpdate")
        public boolean mForceUpdate;
        @SerializedName("useMarket")
        public boolean mUseMarket;
        @SerializedName("mediaUrl")
        public String mMediaUrl;
        @SerializedName("mediaType")
        public int mMediaType;
        @SerializedName("taskId")
        public long mTaskId;
        @SerializedName("upgradeNeedStartupTime")
        public long mUpgradeNeedStartupTime;
    }
}
