/*
 * Gson-mapped block of per-feature sync settings, each read from the JSON key named on its field.
 * Four entries are plain SyncConfigItem; yoda_bridge_auth uses ResourceSyncConfig, which also
 * carries a resource list, and any absent key leaves its field null.
 */
package app.config.sync;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.JvmField;

import org.jetbrains.annotations.Nullable;

public final class ConfigContents {

    @SerializedName("app_config")
    @Nullable
    @JvmField
    public SyncConfigItem appConfig;

    @SerializedName("hot_patches")
    @Nullable
    @JvmField
    public SyncConfigItem hotPatches;

    @SerializedName("kds")
    @Nullable
    @JvmField
    public SyncConfigItem kds;

    @SerializedName("ekko")
    @Nullable
    @JvmField
    public SyncConfigItem ekko;

    @SerializedName("yoda_bridge_auth")
    @Nullable
    @JvmField
    public ResourceSyncConfig yodaBridgeAuth;
}
