/*
 * Background task, queued by onLoadingDialogShow, that reports "plugin_ui_loading_dialog_show"
 * only when the installer UI is a PluginInstallerDialog. It reads the plugin type and plugin names
 * from the loader and serializes them with the logger's shared Gson. It then passes the result to
 * reportEvent.
 */
package app.plugin;

import dialog.DialogCallback;
import dialog.PluginLoader;

import com.kwai.robust.PatchProxy;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Logs the plugin loading dialog being shown.
 */
public final class LoadingDialogShowTask implements Runnable {
    public final PluginInstallLogger logger;
    public final DialogCallback installerUi;
    public final PluginLoader converter;

    @Override
    public void run() {
        PluginInstallLogger pluginInstallLogger = this.logger;
        DialogCallback dialogCallback = this.installerUi;
        PluginLoader pluginLoader = this.converter;
        // When the PatchProxy hook handles the call, nothing is reported.
        if (PatchProxy.applyVoidThreeRefsWithListener(pluginInstallLogger, dialogCallback, pluginLoader, null, PluginInstallLogger.class, "12")) {
            return;
        }

        Intrinsics.checkNotNullParameter(pluginInstallLogger, "this$0");
        Intrinsics.checkNotNullParameter(dialogCallback, "$installerUI");
        Intrinsics.checkNotNullParameter(pluginLoader, "$converter");
        // Only dialog UIs (type 1) write this event; a page or an unknown UI produces nothing
        // here. Page shows are reported by PluginPageShowTask instead.
        if (pluginInstallLogger.getInstallerUiType(dialogCallback) == 1) {
            // A loader type other than 1 or 2 is sent as -1.
            int convertPluginType = pluginInstallLogger.convertPluginType(pluginLoader);
            List<String> pluginNames = pluginLoader.getPluginNames();
            String json = pluginInstallLogger.gson.toJson(new LoadingDialogShowData(convertPluginType, pluginNames));
            Intrinsics.checkNotNullExpressionValue(json, "data");
            pluginInstallLogger.reportEvent("plugin_ui_loading_dialog_show", json);
        }
        PatchProxy.onMethodExit(PluginInstallLogger.class, "12");
    }

    public LoadingDialogShowTask(PluginInstallLogger pluginInstallLogger, DialogCallback dialogCallback, PluginLoader pluginLoader) {
        this.logger = pluginInstallLogger;
        this.installerUi = dialogCallback;
        this.converter = pluginLoader;
    }
}
