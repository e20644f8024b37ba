/*
 * Gson payload for a feature plugin that is loading during its first installation. It adds the
 * cancel flag, progress, installed state and dex2oat flag on top of the plugin type and name list
 * that PluginUpdateParams holds. FeatureLoadingTask builds it and sends it as
 * "feature_user_loading_for_first_installation".
 */
package app.plugin;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * Event payload for a feature plugin loading during its first installation.
 */
public final class FirstInstallLoadingData extends PluginUpdateParams {

    @SerializedName("user_cancelled")
    public boolean userCancelled;

    @SerializedName("progress")
    public int progress;

    @SerializedName("plugin_installed")
    public boolean pluginInstalled;

    /**
     * FeatureLoadingTask fills this from the plugin's featureInstallFlags entry, using FALSE when
     * the entry vanished between lookups.
     */
    @SerializedName("dex2oat_disabled")
    public boolean dex2oatDisabled;

    public FirstInstallLoadingData(int installerUiType,

                                   int pluginType,

                                   @NotNull List<String> pluginNames,

                                   boolean userCancelled,

                                   int progress,

                                   boolean pluginInstalled,

                                   boolean dex2oatDisabled) {

        super(2, pluginType, pluginNames);

        // The check runs after super has already received pluginNames, so a null list reaches the
        // superclass before it is rejected here.
        Intrinsics.checkNotNullParameter(pluginNames, "pluginNames");

        this.userCancelled = userCancelled;

        this.progress = progress;

        this.pluginInstalled = pluginInstalled;

        this.dex2oatDisabled = dex2oatDisabled;
    }
}
