/*
 * Background task, queued by onUserCancelPage, that reports "plugin_ui_user_cancel_page" only when
 * the installer UI is a PluginInstallerPage. The payload holds the converted plugin type and the
 * loader's plugin names. FeatureLoadingTask writes the same event name when a page load ends with
 * userCancelled set. One cancellation can therefore reach the log through both paths.
 */
package app.plugin;

import dialog.DialogCallback;
import dialog.PluginLoader;

import com.kwai.robust.PatchProxy;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Logs the user cancelling the plugin installer page.
 */
public final class UserCancelPageTask implements Runnable {
    public final PluginInstallLogger logger;
    public final DialogCallback installerUi;
    public final PluginLoader converter;

    @Override
    public void run() {
        PluginInstallLogger pluginInstallLogger = this.logger;
        DialogCallback dialogCallback = this.installerUi;
        PluginLoader pluginLoader = this.converter;
        // When the PatchProxy hook handles the call, no event is written.
        if (PatchProxy.applyVoidThreeRefsWithListener(pluginInstallLogger, dialogCallback, pluginLoader, null, PluginInstallLogger.class, "14")) {
            return;
        }

        Intrinsics.checkNotNullParameter(pluginInstallLogger, "this$0");
        Intrinsics.checkNotNullParameter(dialogCallback, "$installerUI");
        Intrinsics.checkNotNullParameter(pluginLoader, "$converter");
        int installerUiType = pluginInstallLogger.getInstallerUiType(dialogCallback);
        // The plugin type is computed before the UI check, so it is also worked out for dialogs
        // even though they report nothing here.
        int convertPluginType = pluginInstallLogger.convertPluginType(pluginLoader);
        // Only page UIs report; a cancel in a dialog is logged by FeatureLoadingTask with its
        // progress.
        if (installerUiType == 2) {
            List<String> pluginNames = pluginLoader.getPluginNames();
            String json = pluginInstallLogger.gson.toJson(new UserCancelPageData(convertPluginType, pluginNames));
            Intrinsics.checkNotNullExpressionValue(json, "data");
            pluginInstallLogger.reportEvent("plugin_ui_user_cancel_page", json);
        }
        PatchProxy.onMethodExit(PluginInstallLogger.class, "14");
    }

    public UserCancelPageTask(PluginInstallLogger pluginInstallLogger, DialogCallback dialogCallback, PluginLoader pluginLoader) {
        this.logger = pluginInstallLogger;
        this.installerUi = dialogCallback;
        this.converter = pluginLoader;
    }
}
