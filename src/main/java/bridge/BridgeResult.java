package bridge;

import com.google.gson.annotations.SerializedName;

/**
 * What a bridge call answers the page: a result (1 ok, -1 failed), a message and an error code.
 */
public class BridgeResult {
    @SerializedName("result")
    public int mResult;

    @SerializedName("error_msg")
    public String mErrorMsg;

    @SerializedName("code")
    public int mCode;

    public BridgeResult(int result, String errorMsg, int code) {
        this.mResult = result;
        this.mErrorMsg = errorMsg;
        this.mCode = code;
    }
}
