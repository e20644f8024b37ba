package app.login.api;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * What a page asks of a login: the account type to log in with ("history", "phone", "kwai_user" or
 * "default"), whether to offer the other ways instead, and whether a logged-in user's token is to
 * be checked with the server.
 */
public class LoginRequestParams implements Serializable {
    @SerializedName("userType")
    public String userType;
    @SerializedName("isOtherLogin")
    public boolean isOtherLogin;
    @SerializedName("checkFromServer")
    public boolean checkFromServer;
}
