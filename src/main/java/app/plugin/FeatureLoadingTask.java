/*
 * Runs on a background thread once feature loading finishes and writes up to two events through
 * the owning PluginInstallLogger. When the user cancelled, it reports one of two cancel events
 * depending on whether the installer UI is a dialog or a page. Separately, when the loader holds
 * exactly one feature plugin that already has an entry in the shared featureInstallFlags map, it
 * reports a first-installation event. That entry is put there by PluginPageShowTask, so the
 * first-installation event only appears for a plugin whose page-show task has already stored it.
 * All six fields are captured when onFeatureLoading is called.
 */
package app.plugin;

import dialog.DialogCallback;
import dialog.PluginLoader;
import dva.oat.ExpConfigChangeListener;

import com.kwai.robust.PatchProxy;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.internal.Intrinsics;

/**
 * Logs the end of a plugin loading session: user cancellation and, for a single feature plugin,
 * its first-installation loading state.
 */
public final class FeatureLoadingTask implements Runnable {
    /**
     * Owning logger, which supplies the type mapping, the shared Gson and reportEvent.
     */
    public final PluginInstallLogger logger;
    public final DialogCallback installerUi;
    public final boolean userCancelled;
    public final PluginLoader converter;
    public final int progress;
    public final boolean pluginInstalled;

    @Override
    public void run() {
        PluginInstallLogger pluginInstallLogger = this.logger;
        DialogCallback dialogCallback = this.installerUi;
        boolean userCancelled = this.userCancelled;
        PluginLoader pluginLoader = this.converter;
        int progress = this.progress;
        boolean pluginInstalled = this.pluginInstalled;
        // When the static PatchProxy hook supports and handles this call, no event is written.
        if (PatchProxy.isSupport2(PluginInstallLogger.class, "13") && PatchProxy.applyVoid(new Object[]{pluginInstallLogger, dialogCallback, Boolean.valueOf(userCancelled), pluginLoader, Integer.valueOf(progress), Boolean.valueOf(pluginInstalled)}, null, PluginInstallLogger.class, "13")) {
            return;
        }

        Intrinsics.checkNotNullParameter(pluginInstallLogger, "this$0");
        Intrinsics.checkNotNullParameter(dialogCallback, "$installerUI");
        Intrinsics.checkNotNullParameter(pluginLoader, "$converter");
        // 1 means dialog, 2 means page, and -1 means any other UI; the branches below rely on
        // these codes.
        int installerUiType = pluginInstallLogger.getInstallerUiType(dialogCallback);
        if (userCancelled) {
            int convertPluginType = pluginInstallLogger.convertPluginType(pluginLoader);
            List<String> pluginNames = pluginLoader.getPluginNames();
            // With a dialog the payload also includes the progress reached. A page cancel has no
            // progress field. A UI of type -1 writes no cancel event, even when the user did
            // cancel.
            if (installerUiType == 1) {
                String json = pluginInstallLogger.gson.toJson(new LoadingDialogProgressData(convertPluginType, pluginNames, progress));
                Intrinsics.checkNotNullExpressionValue(json, "data");
                pluginInstallLogger.reportEvent("plugin_ui_user_cancel_loading_dialog", json);
            } else if (installerUiType == 2) {
                String json = pluginInstallLogger.gson.toJson(new UserCancelPageData(convertPluginType, pluginNames));
                Intrinsics.checkNotNullExpressionValue(json, "data");
                pluginInstallLogger.reportEvent("plugin_ui_user_cancel_page", json);
            }
        }
        // Only a single-plugin load qualifies, and the plugin's name must pass isFeaturePlugin.
        // Loads with several plugins, or with none, skip the first-installation event.
        if (pluginLoader.getPluginNames().size() == 1 && ExpConfigChangeListener.isFeaturePlugin(pluginLoader.getPluginNames().get(0))) {
            String pluginName = pluginLoader.getPluginNames().get(0);
            ConcurrentHashMap<String, Boolean> flags = PluginInstallLogger.featureInstallFlags;
            // ConcurrentHashMap stores no null values, so the get after containsKey returns null
            // only if another thread removed the entry between the two calls. The null fallback
            // below covers that race by using FALSE.
            if (flags.containsKey(pluginName) && flags.get(pluginName) != null) {
                Boolean dex2oatDisabled = flags.get(pluginName);
                // The stored flag becomes the dex2oat_disabled field. The loading state (cancel
                // flag, progress and installed flag) is copied from this task's fields.
                FirstInstallLoadingData firstInstallLoadingData = new FirstInstallLoadingData(pluginInstallLogger.getInstallerUiType(dialogCallback), pluginInstallLogger.convertPluginType(pluginLoader), pluginLoader.getPluginNames(), userCancelled, progress, pluginInstalled, dex2oatDisabled == null ? Boolean.FALSE : dex2oatDisabled);
                String json = pluginInstallLogger.gson.toJson(firstInstallLoadingData);
                Intrinsics.checkNotNullExpressionValue(json, "data");
                pluginInstallLogger.reportEvent("feature_user_loading_for_first_installation", json);
            }
        }
        PatchProxy.onMethodExit(PluginInstallLogger.class, "13");
    }

    public FeatureLoadingTask(PluginInstallLogger pluginInstallLogger, DialogCallback dialogCallback, boolean userCancelled, PluginLoader pluginLoader, int progress, boolean pluginInstalled) {
        this.logger = pluginInstallLogger;
        this.installerUi = dialogCallback;
        this.userCancelled = userCancelled;
        this.converter = pluginLoader;
        this.progress = progress;
        this.pluginInstalled = pluginInstalled;
    }
}
