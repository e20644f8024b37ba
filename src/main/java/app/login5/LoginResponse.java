/*
 * Models a login reply parsed with Gson: a status code, an optional message and a data block with
 * tokens, an OTP flag and a nested UserInfo2. The no-argument constructors fill defaults, so
 * fields that the JSON leaves out keep those defaults when objects are built through them.
 * isSuccess treats only code 200 as success, so the default code 0 and a null code both count as
 * failure. All getters and setters read or write their field directly.
 */
package app.login5;

import com.google.gson.annotations.SerializedName;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.io.Serializable;

import org.jetbrains.annotations.Nullable;

/**
 * {
 * "code": 200,
 * "data": {
 * "token": "<token>"
 * "userInfo":{
 * identityId:'123456',
 * userName:'ABCD',
 * userCenterToken:'xxxxxx',
 * }
 * }
 * }
 */
public class LoginResponse implements Serializable {

    /**
     * Starts code at 0 rather than null, so an object built here but never filled reports
     * isSuccess false. When PatchProxy takes over the constructor, code stays null, which
     * isSuccess also treats as failure.
     */
    public LoginResponse() {
        if (PatchProxy.applyVoid(this, LoginResponse.class, "1")) {
            return;
        }
        setCode(0);
    }

    @SerializedName("data")
    @Nullable
    public LoginData data;

    @SerializedName("code")
    @Nullable
    public Integer code;

    @SerializedName("msg")
    @Nullable
    public String msg;

    /**
     * When PatchProxy returns anything other than the PatchProxyResult.class sentinel, that
     * Boolean is the answer and the code field is not checked.
     */
    public boolean isSuccess() {
        Object proxyResult = PatchProxy.apply(this, LoginResponse.class, "2");
        if (proxyResult != PatchProxyResult.class) {
            return (Boolean) proxyResult;
        }

        // The null check guards the unboxing in the comparison. For example, code null gives
        // false, 0 gives false and 200 gives true.
        return getCode() != null && getCode() == 200;
    }

    @Nullable
    public final Integer getCode() {
        return code;
    }

    public final void setCode(@Nullable Integer code) {
        this.code = code;
    }

    @Nullable
    public final LoginData getData() {
        return data;
    }

    public final void setData(@Nullable LoginData data) {
        this.data = data;
    }

    @Nullable
    public final String getMsg() {
        return msg;
    }

    public final void setMsg(@Nullable String msg) {
        this.msg = msg;
    }

    public static final class LoginData implements Serializable {

        /**
         * Sets token and userCenterToken to empty strings and needOtpVerify to false. userInfo and
         * the remaining string field stay null, so readers of getUserInfo must handle null.
         */
        public LoginData() {
            if (PatchProxy.applyVoid(this, LoginData.class, "1")) {
                return;
            }
            setToken("");
            setUserCenterToken("");
            setNeedOtpVerify(false);
        }

        @SerializedName("token")
        @Nullable
        public String token;

        @SerializedName("userInfo")
        @Nullable
        public UserInfo2 userInfo;

        @SerializedName("userCenterToken")
        @Nullable
        public String userCenterToken;

        /**
         * This is a boxed Boolean: the constructor sets false, but an explicit JSON null still
         * overwrites it with null, so unbox it with care.
         */
        @SerializedName("needOtpVerify")
        @Nullable
        public Boolean needOtpVerify;

        @SerializedName("ticket")
        @Nullable
        public String ticket;

        @Nullable
        public final String getToken() {
            return token;
        }

        @Nullable
        public final UserInfo2 getUserInfo() {
            return userInfo;
        }

        public final void setToken(@Nullable String token) {
            this.token = token;
        }

        public final void setUserInfo(@Nullable UserInfo2 userInfo) {
            this.userInfo = userInfo;
        }

        @Nullable
        public final String getUserCenterToken() {
            return userCenterToken;
        }

        public final void setUserCenterToken(@Nullable String userCenterToken) {
            this.userCenterToken = userCenterToken;
        }

        @Nullable
        public final Boolean getNeedOtpVerify() {
            return needOtpVerify;
        }

        public final void setNeedOtpVerify(@Nullable Boolean needOtpVerify) {
            this.needOtpVerify = needOtpVerify;
        }

        @Nullable
        public final String getTicket() {
            return ticket;
        }

        public final void setTicket(@Nullable String ticket) {
            this.ticket = ticket;
        }
    }

    public static final class UserInfo2 implements Serializable {

        /**
         * Every field starts as an empty string, so a UserInfo2 parsed from JSON that lacks some
         * keys yields "" for those fields rather than null.
         */
        public UserInfo2() {
            if (PatchProxy.applyVoid(this, UserInfo2.class, "1")) {
                return;
            }
            setIdentityId("");
            setToken("");
            setUserCenterToken("");
            setUserName("");
        }

        @Nullable
        public final String getIdentityId() {
            return identityId;
        }

        @Nullable
        public final String getToken() {
            return token;
        }

        public final void setIdentityId(@Nullable String identityId) {
            this.identityId = identityId;
        }

        @Nullable
        public final String getUserName() {
            return userName;
        }

        public final void setToken(@Nullable String token) {
            this.token = token;
        }

        @Nullable
        public final String getUserCenterToken() {
            return userCenterToken;
        }

        public final void setUserName(@Nullable String name) {
            this.userName = name;
        }

        public final void setUserCenterToken(@Nullable String userCenterToken) {
            this.userCenterToken = userCenterToken;
        }

        /**
         * The fields are declared after the accessors; Gson binds them by their SerializedName
         * keys, not by position.
         */
        @SerializedName("identityId")
        @Nullable
        public String identityId;

        @SerializedName("token")
        @Nullable
        public String token;

        @SerializedName("userName")
        @Nullable
        public String userName;

        @SerializedName("userCenterToken")
        @Nullable
        public String userCenterToken;
    }
}
