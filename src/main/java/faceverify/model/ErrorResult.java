package faceverify.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Result handed back to the JS side: a result code and an optional error message.
 */
public class ErrorResult implements Serializable {
    @SerializedName("result")
    public int mResult;
    @SerializedName("error_msg")
    public String mErrorMsg;

    public ErrorResult(int result, String errorMsg) {
        mResult = result;
        mErrorMsg = errorMsg;
    }
}
