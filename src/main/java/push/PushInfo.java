package push;

import com.google.gson.annotations.SerializedName;

/**
 * A bundle push message: the business (bizType) whose bundles should be refreshed.
 */
public final class PushInfo {
    @SerializedName("bizType")
    public String bizType;
}
