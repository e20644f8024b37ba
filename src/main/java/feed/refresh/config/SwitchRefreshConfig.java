/*
 * Gson-mapped config holding a single long read from the JSON key kswitchRefreshVersion.
 */
package feed.refresh.config;

import com.google.gson.annotations.SerializedName;

public class SwitchRefreshConfig {
    @SerializedName("kswitchRefreshVersion")
    public long mSwitchRefreshVersion;
}
