package app.plugin;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * Event payload for the plugin loading dialog being shown.
 */
public final class LoadingDialogShowData extends PluginUpdateParams {
    public LoadingDialogShowData(int pluginType, @NotNull List<String> pluginNames) {
        super(1, pluginType, pluginNames);
        Intrinsics.checkNotNullParameter(pluginNames, "pluginNames");
    }
}
