package anonymous;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The visitor (not logged in) identity the server hands out, with when to refresh it.
 */
public class AnonymousInfoResponse implements Serializable {
    @SerializedName("refreshTime")
    public long mRefreshTime;

    @SerializedName("security")
    public String mSecurity;

    @SerializedName("userId")
    public String mUserId;

    @SerializedName("kuaishou.api.visitor_st")
    public String mVisitorToken;

    @SerializedName("retryTimes")
    public int mRetryTimes;
}
