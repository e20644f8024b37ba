package app.config3;

import ag.c_2;

import java.io.Serializable;
import java.util.Map;

import prefetch.ItemPrefetchConfig;

/**
 * Because this class is Serializable, every field type, including ItemPrefetchConfig values in the
 * map, must be serializable too.
 */
public class ClientConfig implements Serializable {
    @c_2("enableApiPreloading")
    public Map<String, ItemPrefetchConfig> mItemPrefetchConfigs;

    @c_2("appRefreshFeedListInSecond")
    public int mAppRefreshFeedListInSecond;

    @c_2("enableBackButtonRefresh")
    public boolean mEnableBackButtonRefresh;

    @c_2("disableCoverShowLog")
    public boolean mDisableCoverShowLog;
}
