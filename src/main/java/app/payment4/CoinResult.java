/*
 * Gson-mapped coin purchase result with an int error code, a message and a coin balance. Its
 * success, cancel and fail factories set the inherited mResult to 1, 0 or -1 and fill only the
 * fields for that outcome. Each factory lets PatchProxy supply the result first.
 */
package app.payment4;

import com.google.gson.annotations.SerializedName;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

public final class CoinResult extends response.BaseResponse {

    public static final long serialVersionUID = 8139669700841910794L;
    @SerializedName("error_code")
    public int mErrorCode;
    @SerializedName("error_msg")
    public String mErrorMsg;

    /**
     * JSON key is ksCoin, not snake_case, unlike the error fields.
     */
    @SerializedName("ksCoin")
    public long mKsCoin;

    public static CoinResult fail(int errorCode, String errorMsg) {
        Object proxyResult = PatchProxy.applyIntObject(CoinResult.class, "1", null, errorCode, errorMsg);
        if (proxyResult != PatchProxyResult.class) {
            return (CoinResult) proxyResult;
        }
        CoinResult result = new CoinResult();
        result.mResult = -1;
        result.mErrorCode = errorCode;
        result.mErrorMsg = errorMsg;
        return result;
    }

    public static CoinResult success(int errorCode, long ksCoin) {
        // Only this factory checks isSupport before delegating; its int and long arguments are
        // boxed to fit applyTwoRefs.
        if (PatchProxy.isSupport(CoinResult.class)) {
            Object proxyResult = PatchProxy.applyTwoRefs(errorCode, ksCoin, null, CoinResult.class, "2");
            if (proxyResult != PatchProxyResult.class) {
                return (CoinResult) proxyResult;
            }
        }
        CoinResult result = new CoinResult();
        // Success stores the coin amount and leaves mErrorMsg null.
        result.mResult = 1;
        result.mErrorCode = errorCode;
        result.mKsCoin = ksCoin;
        return result;
    }

    public static CoinResult cancel(int errorCode, String errorMsg) {
        Object proxyResult = PatchProxy.applyIntObject(CoinResult.class, "3", null, errorCode, errorMsg);
        if (proxyResult != PatchProxyResult.class) {
            return (CoinResult) proxyResult;
        }
        CoinResult result = new CoinResult();
        // Cancel sets 0 and keeps the message, so results can tell it apart from fail by mResult
        // alone.
        result.mResult = 0;
        result.mErrorCode = errorCode;
        result.mErrorMsg = errorMsg;
        return result;
    }
}
