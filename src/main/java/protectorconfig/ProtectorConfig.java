package protectorconfig;

import com.google.gson.annotations.SerializedName;

/**
 * Config of the crash protector; the crash count file is used only while it is enabled.
 */
public class ProtectorConfig {
    @SerializedName("enable")
    public boolean mEnable;

    public boolean isEnabled() {
        return mEnable;
    }
}
