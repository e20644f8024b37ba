/*
 * Describes one failed resource load by URL, numeric error code and message, all nullable and set
 * together by the constructor.
 */
package app.session3;

import com.google.gson.annotations.SerializedName;

import com.kwai.robust.PatchProxy;

import org.jetbrains.annotations.Nullable;

public final class ResourceError {

    @SerializedName("url")
    @Nullable
    public String url;

    @SerializedName("error_code")
    @Nullable
    public Integer errorCode;

    @SerializedName("error_msg")
    @Nullable
    public String errorMsg;

    public ResourceError(@Nullable String url, @Nullable Integer errorCode, @Nullable String errorMsg) {
        // If PatchProxy handles construction, the three fields keep their null defaults.
        if (PatchProxy.applyVoidThreeRefs(url, errorCode, errorMsg, this, ResourceError.class, "1")) {
            return;
        }
        this.url = url;
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }
}
