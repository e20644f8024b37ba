package app.handler;

import com.google.gson.annotations.SerializedName;

/**
 * What a JS bridge handler answers: a result code (1 is success) and a message; subclasses add their data fields.
 */
public class HandlerResult {
    @SerializedName("result")
    public int mResult;

    @SerializedName("message")
    public String mMessage;

    public static final Companion Companion = new Companion();

    public static HandlerResult success() {
        return Companion.success();
    }

    public static final class Companion {
        public HandlerResult success() {
            HandlerResult result = new HandlerResult();
            result.mResult = 1;
            return result;
        }
    }
}
