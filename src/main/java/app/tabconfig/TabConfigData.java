/*
 * Gson model for the tab config payload; the SerializedName keys match the preference keys that
 * TabConfigPersister writes.
 */
package app.tabconfig;

import com.google.gson.annotations.SerializedName;

import tab.TabConfig;

public class TabConfigData {
    @SerializedName("defaultTabConfig")
    public TabConfig mDefaultTabConfig;
    @SerializedName("predictTabConfig")
    public TabConfig mPredictTabConfig;
    @SerializedName("thanosToBottom")
    public boolean mThanosToBottom;
}
