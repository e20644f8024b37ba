/*
 * Carries the outcome of a bridge call as an integer result code and an optional error message,
 * serialized by Gson under the names result and message.
 */
package app.krn.bridge;

import com.kwai.robust.PatchProxy;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.Nullable;

public final class KrnResult implements Serializable {
    @SerializedName("message")
    @Nullable
    public String errorMsg;
    @SerializedName("result")
    public int result;

    public KrnResult(int result, @Nullable String errorMsg) {
        Class<KrnResult> clazz = KrnResult.class;
        // If the proxy handles construction, the fields keep their defaults, 0 and null.
        if (PatchProxy.applyVoidIntObject(clazz, "1", this, result, errorMsg)) {
            return;
        }
        this.result = result;
        this.errorMsg = errorMsg;
    }

    @Nullable
    public final String getErrorMsg() {
        return this.errorMsg;
    }

    public final int getResult() {
        return this.result;
    }
}
