package auth;

import com.google.gson.annotations.SerializedName;

/**
 * A WeChat OAuth token as the login-by-code request returns it; a nonzero mErrCode means the
 * exchange failed and mErrMsg says why.
 */
public class OAuthToken {
    @SerializedName("access_token")
    public String mAccessToken;

    @SerializedName("refresh_token")
    public String mRefreshToken;

    @SerializedName("openid")
    public String mOpenId;

    @SerializedName("expires_in")
    public long mExpiresIn;

    @SerializedName("scope")
    public String mScope;

    @SerializedName("errcode")
    public long mErrCode;

    @SerializedName("errmsg")
    public String mErrMsg;
}
