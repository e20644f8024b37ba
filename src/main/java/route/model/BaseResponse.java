/*
 * Common envelope for server responses: Gson fills the result code and error message, and each
 * subclass exposes its own payload through getData.
 */
package route.model;

import com.google.gson.annotations.SerializedName;

public abstract class BaseResponse<T> {

    @SerializedName("errorMessage")
    public String mErrorMsg;

    @SerializedName("result")
    public int mCode;

    public int getCode() {
        return mCode;
    }

    public abstract T getData();
}
