/*
 * Install listener that SearchPluginSubscriber registers for a DIALOG load of the search feature
 * plugin. It ignores every other plugin and stamps the loader's endDownloadTime when the download
 * completes. It unregisters itself on the completion and failure codes. On failure during the
 * first launch of an app version, it first reports whether the plugin was installed and whether it
 * loaded.
 */
package search.download;

import androidx.annotation.NonNull;

import com.kwai.plugin.dva.Dva;
import com.kwai.robust.PatchProxy;

import app.callback19.ResultCallback;
import app.search.SearchLogger;
import app.trace3.ExceptionReporter;
import model.PhotoModel;
import search.log.SearchLaunchLogger;

public class PluginInstallListener implements ResultCallback {
    public final SearchPluginLoader loader;

    public PluginInstallListener(SearchPluginLoader loader) {
        this.loader = loader;
    }

    @Override
    public void notifyResult(long duration, @NonNull String pluginName, int type) {
        // A call handled by PatchProxy skips all handling below, including unregistering.
        if (PatchProxy.isSupport(PluginInstallListener.class) && PatchProxy.applyVoidThreeRefs(duration, pluginName, Integer.valueOf(type), this, PluginInstallListener.class, "1")) {
            return;
        }
        if (!pluginName.equals("search_feature")) {
            return;
        }
        if (type == 10190) {  // download finished
            // Read later by DownloadInfoReporter as the end of the download interval.
            this.loader.endDownloadTime = System.currentTimeMillis();
            return;
        }
        if (type == 10200) {  // done, stop listening
            Dva.instance().getPluginInstallManager().removeInstallListener(this);
            return;
        }
        if (type == 10500) {  // failed: report, then stop listening
            // The two flags separate a plugin that is installed but not loaded from one that never
            // got installed.
            boolean isDownloadSucceed = this.loader.isPluginInstalled("search_feature");
            boolean isInstallSucceed = this.loader.isSearchFeatureLoaded();
            if (!PatchProxy.applyVoidBooleanBoolean(SearchLaunchLogger.class, "16", null, isDownloadSucceed, isInstallSucceed) && SearchLaunchLogger.isFirstEdgeLaunch) {
                PhotoModel params = PhotoModel.create();
                params.addBoolean("isDownloadSucceed", isDownloadSucceed);
                params.addBoolean("isInstallSucceed", isInstallSucceed);
                params.add("launchSearchType", SearchLaunchLogger.launchSearchType);
                SearchLogger.reportSearchPlugin("search_first_launch" + params.asString());
                ExceptionReporter.reportExceptionInternal("search", "info", "search_first_edge_download_fail", params.build(), null, false);
            }
            Dva.instance().getPluginInstallManager().removeInstallListener(this);
        }
    }
}
