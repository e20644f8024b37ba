package app.plugin.callback;

import dialog.DialogCallback;
import dialog.PluginLoader;

/**
 * Told what the plugin installer UI shows while a plugin or feature loads.
 */
public interface PluginInstallCallback {
    void onLoadingDialogShow(PluginLoader converter, DialogCallback installerUI);

    void onPluginPageShow(PluginLoader converter, DialogCallback installerUI);

    void onInstallStart(PluginLoader converter, DialogCallback installerUI);

    void onInstallEnd(PluginLoader converter, DialogCallback installerUI);

    void onUserCancelPage(PluginLoader converter, DialogCallback installerUI);

    void onFeatureLoading(int progress, PluginLoader converter, DialogCallback installerUI, boolean userCancelled, boolean pluginInstalled);
}
