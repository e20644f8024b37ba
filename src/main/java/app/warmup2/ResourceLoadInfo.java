/*
 * Records the outcome of loading one resource as plain public fields that Gson fills from the JSON
 * key named in each @SerializedName. It has no methods and, unlike the warmup config classes, does
 * not implement Serializable. When a key is absent, numeric fields default to 0 and strings to
 * null.
 */
package app.warmup2;

import com.google.gson.annotations.SerializedName;

public class ResourceLoadInfo {
    @SerializedName("cdnStatJson")
    public String mCdnStatJson;
    @SerializedName("downloadedSize")
    public long mDownloadedSize;
    @SerializedName("expectedSize")
    public long mExpectedSize;
    @SerializedName("extraMessage")
    public String mExtraMessage;
    @SerializedName("fileId")
    public String mFileId;
    @SerializedName("host")
    public String mHost;
    @SerializedName("ip")
    public String mIp;
    @SerializedName("isLastUrl")
    public boolean mIsLastUrl;
    @SerializedName("loadStatus")
    public int mLoadStatus;
    @SerializedName("networkCost")
    public long mNetworkCost;
    @SerializedName("resourceType")
    public int mResourceType;
    @SerializedName("retryTimes")
    public int mRetryTimes;
    @SerializedName("totalCost")
    public long mTotalCost;
    @SerializedName("totalFileSize")
    public long mTotalFileSize;
    @SerializedName("url")
    public String mUrl;
}
