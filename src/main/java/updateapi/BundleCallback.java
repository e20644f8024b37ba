package updateapi;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.Nullable;

/**
 * The update response: a result code and the bundles the server sent back.
 */
public final class BundleCallback {
    @SerializedName("result")
    public int code;
    @SerializedName("data")
    @Nullable
    public BundleResult result;

    public BundleCallback(int code, @Nullable BundleResult result) {
        this.code = code;
        this.result = result;
    }

    public final int getCode() {
        return code;
    }

    @Nullable
    public final BundleResult getResult() {
        return result;
    }
}
