package response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Base of the payment results: the result code a subclass sets or the server sends.
 */
public class BaseResponse implements Serializable {
    @SerializedName("result")
    public int mResult;
}
