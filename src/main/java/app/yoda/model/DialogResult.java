package app.yoda.model;

import com.google.gson.annotations.SerializedName;

import app.handler.HandlerResult;

/**
 * A dialog bridge's answer: the result code and the value of the option the user chose.
 */
public class DialogResult extends HandlerResult {
    @SerializedName("target")
    public String mTarget;

    public DialogResult() {
    }

    public DialogResult(int result, String message, String target) {
        mResult = result;
        mMessage = message;
        mTarget = target;
    }
}
