/*
 * Serializable result of a bridge call: an int code and a text message, written under the JSON
 * names result and text. The explicit serialVersionUID fixes the Java serialization identity
 * instead of letting it be computed.
 */
package bridge.result;

import com.kwai.robust.PatchProxy;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class BridgeResult implements Serializable {
    public static final long serialVersionUID = -5160902135275614809L;

    @SerializedName("result")
    public int mResult;

    @SerializedName("text")
    public String mText;

    public BridgeResult(int mResult, String mText) {
        if (PatchProxy.applyVoidIntObject(BridgeResult.class, "1", this, mResult, mText)) {
            return;
        }
        this.mResult = mResult;
        this.mText = mText;
    }
}
