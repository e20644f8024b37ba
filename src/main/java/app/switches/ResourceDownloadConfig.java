package app.switches;

import com.google.gson.annotations.SerializedName;

/**
 * The key config's resource download switch.
 */
public class ResourceDownloadConfig {
    @SerializedName("enable")
    public boolean mEnabled;

    public boolean isEnabled() {
        return mEnabled;
    }
}
