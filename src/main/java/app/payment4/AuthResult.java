/*
 * Gson-mapped authorization result with three factories that set the inherited mResult to 1 for
 * success, 0 for cancel and -1 for failure. Each factory first lets PatchProxy supply the object
 * and builds one itself only when the sentinel comes back.
 */
package app.payment4;

import com.google.gson.annotations.SerializedName;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

/**
 * 授权结果。
 */
public final class AuthResult extends response.BaseResponse {
    public static final long serialVersionUID = -5514266537726068785L;

    public static AuthResult fail(String errorCode, String errorMsg) {
        Object proxyResult = PatchProxy.applyTwoRefs(errorCode, errorMsg, null, AuthResult.class, "1");
        if (proxyResult != PatchProxyResult.class) {
            return (AuthResult) proxyResult;
        }
        AuthResult result = new AuthResult();
        // Failure code is -1 and carries the message; mAuthCode stays null.
        result.mResult = -1;
        result.mErrorCode = errorCode;
        result.mErrorMsg = errorMsg;
        return result;
    }

    public static AuthResult success(String errorCode, String authCode) {
        Object proxyResult = PatchProxy.applyTwoRefs(errorCode, authCode, null, AuthResult.class, "2");
        if (proxyResult != PatchProxyResult.class) {
            return (AuthResult) proxyResult;
        }
        AuthResult result = new AuthResult();
        // Success code is 1 and carries the auth code; mErrorMsg stays null even though an error
        // code is still stored.
        result.mResult = 1;
        result.mErrorCode = errorCode;
        result.mAuthCode = authCode;
        return result;
    }

    public static AuthResult cancel(String errorCode, String errorMsg) {
        Object proxyResult = PatchProxy.applyTwoRefs(errorCode, errorMsg, null, AuthResult.class, "3");
        if (proxyResult != PatchProxyResult.class) {
            return (AuthResult) proxyResult;
        }
        AuthResult result = new AuthResult();
        // Cancel code is 0, between failure and success, and it fills the same fields as fail.
        result.mResult = 0;
        result.mErrorCode = errorCode;
        result.mErrorMsg = errorMsg;
        return result;
    }

    /**
     * Serialized names map the snake_case JSON keys to these fields.
     */
    @SerializedName("error_code")
    public String mErrorCode;
    @SerializedName("error_msg")
    public String mErrorMsg;
    @SerializedName("auth_code")
    public String mAuthCode;
}
