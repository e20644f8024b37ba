/*
 * Background task, queued by onPluginPageShow, with two jobs. When the UI is a PluginInstallerPage
 * it reports "plugin_page_show" with the plugin type and names. Separately, when the loader holds
 * a single feature plugin that the DVA install manager says is not installed, it stores FALSE for
 * that name in featureInstallFlags. FeatureLoadingTask later needs that entry to send the
 * first-installation event.
 */
package app.plugin;

import dialog.DialogCallback;
import dialog.PluginLoader;
import dva.oat.ExpConfigChangeListener;

import com.kwai.plugin.dva.Dva;
import com.kwai.robust.PatchProxy;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Logs the plugin installer page being shown and records feature plugins that are not yet installed.
 */
public final class PluginPageShowTask implements Runnable {
    public final PluginInstallLogger logger;
    public final DialogCallback installerUi;
    public final PluginLoader converter;

    @Override
    public void run() {
        PluginInstallLogger pluginInstallLogger = this.logger;
        DialogCallback dialogCallback = this.installerUi;
        PluginLoader pluginLoader = this.converter;
        if (PatchProxy.applyVoidThreeRefsWithListener(pluginInstallLogger, dialogCallback, pluginLoader, null, PluginInstallLogger.class, "11")) {
            return;
        }

        Intrinsics.checkNotNullParameter(pluginInstallLogger, "this$0");
        Intrinsics.checkNotNullParameter(dialogCallback, "$installerUI");
        Intrinsics.checkNotNullParameter(pluginLoader, "$converter");
        // Only page UIs (type 2) report this event. Dialog shows go through LoadingDialogShowTask.
        if (pluginInstallLogger.getInstallerUiType(dialogCallback) == 2) {
            int convertPluginType = pluginInstallLogger.convertPluginType(pluginLoader);
            List<String> pluginNames = pluginLoader.getPluginNames();
            String json = pluginInstallLogger.gson.toJson(new PluginPageShowData(convertPluginType, pluginNames));
            Intrinsics.checkNotNullExpressionValue(json, "data");
            pluginInstallLogger.reportEvent("plugin_page_show", json);
        }
        // The flag is recorded whatever the UI type, so the first-installation bookkeeping also
        // happens for a dialog.
        if (pluginLoader.getPluginNames().size() == 1 && ExpConfigChangeListener.isFeaturePlugin(pluginLoader.getPluginNames().get(0))) {
            String pluginName = pluginLoader.getPluginNames().get(0);
            // An installed plugin gets no new entry, but an entry stored on an earlier show stays
            // in the map because nothing here removes it.
            if (!Dva.instance().getPluginInstallManager().isPluginInstalled(pluginName)) {
                // put overwrites any earlier value for the same plugin with FALSE.
                PluginInstallLogger.featureInstallFlags.put(pluginName, Boolean.FALSE);
            }
        }
        PatchProxy.onMethodExit(PluginInstallLogger.class, "11");
    }

    public PluginPageShowTask(PluginInstallLogger pluginInstallLogger, DialogCallback dialogCallback, PluginLoader pluginLoader) {
        this.logger = pluginInstallLogger;
        this.installerUi = dialogCallback;
        this.converter = pluginLoader;
    }
}
