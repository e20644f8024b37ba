package bridgeresult;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** A page's answer: a result code and an optional message. */
public class CodeResult implements Serializable {
    @SerializedName("result")
    public int mResult;

    @SerializedName("message")
    public String mMessage;

    public CodeResult(int result, String message) {
        mResult = result;
        mMessage = message;
    }
}
