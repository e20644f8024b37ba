package g50;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * What the server answers for a fans group share token: the author, the viewer's membership and
 * who shared the link.
 */
public class ShareTokenResponse implements Serializable {
    @SerializedName("authorInfo")
    public UserInfo mAuthorInfo;

    @SerializedName("shareUserInfo")
    public UserInfo mShareUserInfo;

    @SerializedName("intimacyInfo")
    public IntimacyInfo mWelviLioIntimacyInfo;

    @SerializedName("hasSuperFansGroup")
    public boolean mHasSuperWelviLio;

    @SerializedName("hasJoinSuperFansGroup")
    public boolean mHasJoinSuperWelviLio;

    public static class UserInfo implements Serializable {
        @SerializedName("userId")
        public long mUserId;

        @SerializedName("userName")
        public String mUserName;
    }

    public static class IntimacyInfo implements Serializable {
        @SerializedName("status")
        public int mStatus;
    }
}
