package app.plugin;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * Event payload for the plugin installer page being shown.
 */
public final class PluginPageShowData extends PluginUpdateParams {
    public PluginPageShowData(int pluginType, @NotNull List<String> pluginNames) {
        super(2, pluginType, pluginNames);
        Intrinsics.checkNotNullParameter(pluginNames, "pluginNames");
    }
}
