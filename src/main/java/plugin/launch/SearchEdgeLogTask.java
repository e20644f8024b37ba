/*
 * Runnable that reports a diagnostic event when the held activity's featureName is search_feature
 * and that plugin is not installed. It runs behind two PatchProxy hooks on the activity class: 28
 * for the task and 27 for the reporting step. The payload's inner context records how search was
 * launched and whether the plugin was already downloaded.
 */
package plugin.launch;

import com.google.gson.JsonObject;
import com.kwai.framework.plugin.ui.PluginLinkInterceptActivity;
import com.kwai.plugin.dva.Dva;
import com.kwai.robust.PatchProxy;

import appenv.AppEnvConfig;

import kotlin.jvm.internal.Intrinsics;

import app.log.EventLogger;

import pluginlog.PluginLog;

public final class SearchEdgeLogTask implements Runnable {
    public final PluginLinkInterceptActivity activity;

    public SearchEdgeLogTask(PluginLinkInterceptActivity pluginLinkInterceptActivity) {
        this.activity = pluginLinkInterceptActivity;
    }

    @Override
    public final void run() {
        PluginLinkInterceptActivity pluginLinkInterceptActivity = activity;
        PluginLinkInterceptActivity.Companion companion = PluginLinkInterceptActivity.companion;
        if (!PatchProxy.applyVoidOneRefsWithListener(pluginLinkInterceptActivity, (Object) null, PluginLinkInterceptActivity.class, "28")) {
            Intrinsics.checkNotNullParameter(pluginLinkInterceptActivity, "this$0");
            String featureName = pluginLinkInterceptActivity.featureName;
            if (!PatchProxy.applyVoidOneRefs(featureName, pluginLinkInterceptActivity, PluginLinkInterceptActivity.class, "27")) {
                // areEqual is null-safe, so a null featureName skips reporting, as does any other
                // feature name.
                if (Intrinsics.areEqual(featureName, "search_feature")) {
                    boolean isInstalled = Dva.instance().getPluginInstallManager().isInstalled(featureName);
                    boolean hasDownloaded = Dva.instance().getPluginInstallManager().hasDownloaded(featureName);
                    // 搜索插件尚未安装时上报一次
                    if (!isInstalled) {
                        JsonObject jsonObject = new JsonObject();
                        // launchSearchType is 2 when AppEnvConfig.searchLaunchFlag is set and 1
                        // otherwise; for example, the flag set with the plugin downloaded gives
                        // {"launchSearchType":2,"hasDownloadPlugin":true}.
                        jsonObject.addProperty("launchSearchType", Integer.valueOf(AppEnvConfig.searchLaunchFlag ? 2 : 1));
                        jsonObject.addProperty("hasDownloadPlugin", Boolean.valueOf(hasDownloaded));
                        JsonObject jsonObject2 = new JsonObject();
                        jsonObject2.addProperty("exception_level", "info");
                        jsonObject2.addProperty("biz_type", "search");
                        jsonObject2.addProperty("exception_type", "search_first_edge_launch");
                        // The inner object is stored as a JSON string, not as a nested object, so
                        // exception_context holds escaped text inside the outer payload.
                        jsonObject2.addProperty("exception_context", jsonObject.toString());
                        PluginLog.debug("search_plugin logEdgeSearch" + jsonObject2);
                        EventLogger.report("SEARCH_BUSINESS_INFO_OFFLINE", jsonObject2.toString(), 4);
                    }
                }
            }
            // The exit for hook 28 is reported whether or not hook 27 handled the reporting step.
            PatchProxy.onMethodExit(PluginLinkInterceptActivity.class, "28");
        }
    }
}
