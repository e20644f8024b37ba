/*
 * Mutable Gson record of one plugin's download, patch, install and load: identity flags, error
 * details, priority and a set of timestamps and costs. The constructor sets the timestamps and
 * most costs to -1 and the strings to non-null defaults. The remaining numeric fields start at
 * Java's default 0. Callers fill the record in place, either through the setters or by writing the
 * public fields directly. PluginResultListener, for example, sets isFirstInstall and
 * installedTimestamp on the entry that PluginRecordRegistry holds for a plugin.
 */
package app.plugin;

import com.google.gson.annotations.SerializedName;
import com.kwai.robust.PatchProxy;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * Stores metadata and timing metrics for plugin deployment/operation events.
 */
public final class PluginLaunchStats {
    @SerializedName("plugin_name")
    @NotNull
    public String pluginName;
    @SerializedName("download_type")
    @NotNull
    public String downloadType;
    @SerializedName("is_new_user")
    public boolean isNewUser;
    @SerializedName("is_downloaded")
    public boolean isDownloaded;
    @SerializedName("is_main_process")
    public boolean isMainProcess;
    @SerializedName("is_feature")
    public boolean isFeature;
    @SerializedName("is_first_install")
    public boolean isFirstInstall;
    @SerializedName("is_success")
    public boolean isSuccess;
    @SerializedName("error_msg")
    @NotNull
    public String errorMsg;
    @SerializedName("error_code")
    public int errorCode;
    @SerializedName("download_priority")
    public int downloadPriority;
    /**
     * The JSON key keeps the field's spelling as is, so renaming the key changes the serialized
     * output.
     */
    @SerializedName("download_cost_from_ageon")
    public long downloadCostFromAgeon;
    @SerializedName("patch_cost")
    public long patchCost;
    @SerializedName("app_launch_timestamp")
    public long appLaunchTimestamp;
    @SerializedName("app_launch_finish_timestamp")
    public long appLaunchFinishTimestamp;
    @SerializedName("start_timestamp")
    public long startTimestamp;
    @SerializedName("downloaded_timestamp")
    public long downloadedTimestamp;
    @SerializedName("patch_rate")
    public float patchRate;
    @SerializedName("cost_time")
    public long costTime;
    @SerializedName("pre_download_percent")
    public float preDownloadPercent;
    @SerializedName("ui_priority_cost_time")
    public long uiPriorityCostTime;
    @SerializedName("installed_timestamp")
    public long installedTimestamp;
    @SerializedName("loaded_timestamp")
    public long loadedTimestamp;

    public PluginLaunchStats() {
        if (PatchProxy.applyVoid(this, PluginLaunchStats.class, "1")) {
            return;
        }
        pluginName = "";
        // downloadType starts as "normal", so a record whose type is never set still serializes a
        // value.
        downloadType = "normal";
        // A value of -1 means "never recorded", which keeps it apart from a real 0.
        // downloadPriority, errorCode, patchRate, preDownloadPercent and uiPriorityCostTime are
        // not reset here and start at 0.
        downloadCostFromAgeon = -1L;
        appLaunchTimestamp = -1L;
        appLaunchFinishTimestamp = -1L;
        startTimestamp = -1L;
        downloadedTimestamp = -1L;
        installedTimestamp = -1L;
        loadedTimestamp = -1L;
        costTime = -1L;
        // The empty default keeps errorMsg non-null for records that never fail.
        errorMsg = "";
        patchCost = -1L;
    }

    public long getStartTimestamp() {
        return this.startTimestamp;
    }

    public void setDownloadCostFromAgeon(long downloadCostFromAgeon) {
        this.downloadCostFromAgeon = downloadCostFromAgeon;
    }

    public void setDownloadPriority(int downloadPriority) {
        this.downloadPriority = downloadPriority;
    }

    /**
     * The two String setters pass through the PatchProxy hook and reject null. The primitive
     * setters assign directly.
     */
    public void setDownloadType(@NotNull String downloadType) {
        if (PatchProxy.applyVoidOneRefs(downloadType, this, PluginLaunchStats.class, "3")) {
            return;
        }
        Intrinsics.checkNotNullParameter(downloadType, "<set-?>");
        this.downloadType = downloadType;
    }

    public void setDownloadedTimestamp(long downloadedTimestamp) {
        this.downloadedTimestamp = downloadedTimestamp;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorMsg(@NotNull String errorMsg) {
        if (PatchProxy.applyVoidOneRefs(errorMsg, this, PluginLaunchStats.class, "4")) {
            return;
        }
        Intrinsics.checkNotNullParameter(errorMsg, "<set-?>");
        this.errorMsg = errorMsg;
    }

    public void setPreDownloadPercent(float preDownloadPercent) {
        this.preDownloadPercent = preDownloadPercent;
    }

    public void setIsSuccess(boolean isSuccess) {
        this.isSuccess = isSuccess;
    }
}
