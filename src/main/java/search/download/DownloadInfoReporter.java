/*
 * Consumer that runs when a load result arrives. It marks the search launch as asynchronously
 * loaded. For a DIALOG-policy load that left the search feature plugin loaded, it also reports
 * download timing on the first launch of an app version. It reads the startDownloadTime and
 * endDownloadTime that SearchPluginSubscriber and PluginInstallListener stamp on the shared
 * loader, and it uses the current time as the end of the install.
 */
package search.download;

import com.kwai.robust.PatchProxy;
import com.velbeno.gifshow.plugin.impl.search.util.SearchLoadPolicy;

import app.rx.Consumer2;
import app.search.SearchLogger;
import app.trace3.ExceptionReporter;
import model.PhotoModel;
import search.log.SearchLaunchLogger;

public final class DownloadInfoReporter implements Consumer2 {
    public final SearchPluginLoader loader;
    public final SearchLoadPolicy policy;

    public DownloadInfoReporter(SearchPluginLoader loader, SearchLoadPolicy policy) {
        this.loader = loader;
        this.policy = policy;
    }

    @Override
    public final void accept(Object obj) {
        // Runs before any check, so the flag is set even when nothing is reported.
        SearchLaunchLogger.setLoadedAsync(true);
        if (!PatchProxy.applyVoidOneRefs(policy, loader, SearchPluginLoader.class, "2") && policy == SearchLoadPolicy.DIALOG && loader.isSearchFeatureLoaded()) {
            long startDownloadTime = loader.startDownloadTime;
            long endDownloadTime = loader.endDownloadTime;
            long currentTimeMillis = System.currentTimeMillis();
            // Gated by SearchLaunchLogger.isFirstEdgeLaunch, which EdgeLaunchReporter sets true
            // only when the app version name differs from the stored one.
            if ((!PatchProxy.isSupport(SearchLaunchLogger.class)
                    || !PatchProxy.applyVoidThreeRefs(Long.valueOf(startDownloadTime), Long.valueOf(endDownloadTime), Long.valueOf(currentTimeMillis), null, SearchLaunchLogger.class, "17"))
                    && SearchLaunchLogger.isFirstEdgeLaunch) {
                PhotoModel params = PhotoModel.create();
                params.addLong("appLaunchFinishTime", SearchLaunchLogger.appLaunchFinishTime);
                params.addLong("startDownloadTime", startDownloadTime);
                params.addLong("endDownloadTime", endDownloadTime);
                params.addLong("endInstallTime", currentTimeMillis);
                params.add("launchSearchType", SearchLaunchLogger.launchSearchType);
                SearchLogger.reportSearchPlugin("DownloadSearchPluginInfo" + params.asString());
                ExceptionReporter.reportExceptionInternal("search", "info", "search_first_edge_download_info", params.build(), null, false);
            }
        }
    }
}
