/*
 * Holds client settings that Gson fills in. Each field is read from the JSON key named in its
 * SerializedName annotation, not from the field name.
 */
package app.config3;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Map;

import prefetch.ItemPrefetchConfig;

public class ClientConfig implements Serializable {
    /**
     * Map keyed by string, read from the enableApiPreloading JSON object; it stays null when that
     * key is absent.
     */
    @SerializedName("enableApiPreloading")
    public Map<String, ItemPrefetchConfig> mItemPrefetchConfigs;

    @SerializedName("appRefreshFeedListInSecond")
    public int mAppRefreshFeedListInSecond;

    @SerializedName("enableBackButtonRefresh")
    public boolean mEnableBackButtonRefresh;

    @SerializedName("disableCoverShowLog")
    public boolean mDisableCoverShowLog;
}
