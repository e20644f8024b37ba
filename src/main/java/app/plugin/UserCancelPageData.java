/*
 * Gson payload for the installer-page cancel event. It passes 2 to PluginUpdateParams, the same
 * code getInstallerUiType returns for a page.
 */
package app.plugin;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * Event payload for a cancelled installer page.
 */
public final class UserCancelPageData extends PluginUpdateParams {
    public UserCancelPageData(int pluginType, @NotNull List<String> pluginNames) {
        super(2, pluginType, pluginNames);
        Intrinsics.checkNotNullParameter(pluginNames, "pluginNames");
    }
}
