package app.pay.auth;

import java.io.Serializable;

/**
 * Outcome of authorizing a third-party account: mResult 1 on success, 0 on failure with the error code and message.
 */
public class AuthThirdAccountResult implements Serializable {
    public int mResult;
    public String mErrorCode;
    public String mErrorMsg;

    public static AuthThirdAccountResult fail(String errorCode, String errorMsg) {
        AuthThirdAccountResult result = new AuthThirdAccountResult();
        result.mResult = 0;
        result.mErrorCode = errorCode;
        result.mErrorMsg = errorMsg;
        return result;
    }
}
