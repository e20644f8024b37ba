/*
 * Gson payload for the loading-dialog cancel event. It passes 1 to PluginUpdateParams, the same
 * code getInstallerUiType returns for a dialog, and adds the progress reached at the moment of
 * cancelling.
 */
package app.plugin;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * Event payload for a cancelled loading dialog, including the progress reached.
 */
public final class LoadingDialogProgressData extends PluginUpdateParams {
    @SerializedName("progress")
    public int progress;

    public LoadingDialogProgressData(int pluginType, @NotNull List<String> pluginNames, int progress) {
        super(1, pluginType, pluginNames);
        Intrinsics.checkNotNullParameter(pluginNames, "pluginNames");
        this.progress = progress;
    }
}
