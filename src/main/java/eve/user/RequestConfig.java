package eve.user;

import com.google.gson.annotations.SerializedName;

/** The user feature request switch: whether user features are loaded on a user change, and the least time in ms between two updates. */
public class RequestConfig {
    @SerializedName("enabled")
    public boolean enabled;

    @SerializedName("interval")
    public long interval = 24L * 60 * 60 * 1000;

    public boolean getEnabled() {
        return enabled;
    }

    public long getInterval() {
        return interval;
    }
}
