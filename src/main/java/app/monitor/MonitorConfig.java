/*
 * Gson-mapped settings for the UI crash monitor: the master switch, how many activities and view
 * trees to dump, and per-detector switches, including a nested config for view-tree NPE reports.
 */
package app.monitor;

import app.monitor2.ViewTreeNpeMonitorConfig;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;

public final class MonitorConfig {

    @SerializedName("enable")
    public boolean enable;

    /**
     * Limit handed to ViewDumper when collecting activities in dumpActivities; viewTreeTopN plays
     * the same role in dumpViewTrees.
     */
    @SerializedName("activityTopN")
    public int activityTopN;
    @SerializedName("viewTreeTopN")
    public int viewTreeTopN;

    @SerializedName("enableBundleCrashDetector")
    public boolean enableBundleCrashDetector;

    @SerializedName("viewTreeNPEMonitorConfig")
    @NotNull
    public ViewTreeNpeMonitorConfig mViewTreeNpeMonitorConfig;

    @SerializedName("enableBitmapCrashDetector")
    public boolean enableBitmapCrashDetector;
    @SerializedName("enableRecyclerViewCrashDetector")
    public boolean enableRecyclerViewCrashDetector;
    @SerializedName("enableExecutorDetector")
    public boolean enableExecutorDetector;

    public final boolean isEnableBundleCrashDetector() {
        return this.enableBundleCrashDetector;
    }

    @NotNull
    public final ViewTreeNpeMonitorConfig getViewTreeNpeMonitorConfig() {
        return this.mViewTreeNpeMonitorConfig;
    }


    public MonitorConfig() {
        // A default instance keeps getViewTreeNpeMonitorConfig non-null when the JSON omits the
        // key, since Gson builds the object through this constructor.
        this.mViewTreeNpeMonitorConfig = new ViewTreeNpeMonitorConfig();
    }
}
