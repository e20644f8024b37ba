/*
 * Gson-mapped reply envelope carrying a method name, an integer result code, free-form params, an
 * optional target and a message.
 */
package app.bridge12;

import com.kwai.robust.PatchProxy;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.JvmField;

public final class BridgeResponse {
    @NotNull
    @JvmField
    @SerializedName("method")
    public String method;

    /**
     * An unset result stays 0, Java's int default, both here and when Gson finds no "result" key.
     */
    @JvmField
    @SerializedName("result")
    public int result;

    @Nullable
    @JvmField
    @SerializedName("params")
    public Object params;

    @Nullable
    @JvmField
    @SerializedName("to")
    public BridgeTarget target;

    @Nullable
    @JvmField
    @SerializedName("message")
    public String message;

    public BridgeResponse() {
        if (PatchProxy.applyVoid(this, BridgeResponse.class, "1")) {
            return;
        }
        // Method starts empty rather than null so that it honours its @NotNull annotation.
        this.method = "";
    }
}
