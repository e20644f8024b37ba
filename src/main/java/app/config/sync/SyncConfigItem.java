/*
 * Common sync settings for one feature: update type, enable flag and last sync time. Boxed types
 * let a missing key read as null rather than false or zero.
 */
package app.config.sync;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.JvmField;

import org.jetbrains.annotations.Nullable;

public class SyncConfigItem {

    @SerializedName("updateType")
    @Nullable
    @JvmField
    public String updateType;

    @SerializedName("isEnable")
    @Nullable
    @JvmField
    public Boolean isEnable;

    @Nullable
    @SerializedName("lastSyncTime")
    @JvmField
    public Long lastSyncTime;
}
