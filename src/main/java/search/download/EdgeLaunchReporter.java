/*
 * Singleton task that reports whether the search feature plugin is already installed, but only on
 * the first run after the app version name changes. It compares the current version name with the
 * one saved in preferences and stores the new name when they differ. It records the outcome in the
 * static SearchLaunchLogger.isFirstEdgeLaunch flag, which DownloadInfoReporter and
 * PluginInstallListener read to gate their own first-launch reports.
 */
package search.download;

import android.content.SharedPreferences;

import com.kwai.plugin.dva.Dva;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import appcontext.AppContextHolder;
import app.search.SearchLogger;
import app.trace3.ExceptionReporter;
import model.PhotoModel;
import prefs.EditorCommitter;
import search.log.SearchLaunchLogger;
import json.JsonUtil;

public final class EdgeLaunchReporter implements Runnable {
    public static final EdgeLaunchReporter INSTANCE = new EdgeLaunchReporter();

    @Override
    public final void run() {
        Object apply = PatchProxy.apply(null, SearchLaunchLogger.class, "14");
        boolean hasDownloadPlugin;
        // Any value other than the PatchProxyResult.class sentinel is used in place of the
        // computed result.
        if (apply != PatchProxyResult.class) {
            hasDownloadPlugin = (Boolean) apply;
        } else {
            hasDownloadPlugin = Dva.instance().getPluginInstallManager().isPluginInstalled("search_feature");
        }
        if (!PatchProxy.applyVoidBoolean(SearchLaunchLogger.class, "15", null, hasDownloadPlugin)) {
            Object firstLaunchResult = PatchProxy.apply(null, SearchLaunchLogger.class, "18");
            // Defaults to true, but a patched result bypasses the preference check and leaves
            // isFirstEdgeLaunch unchanged.
            boolean isFirstLaunch = true;
            if (firstLaunchResult != PatchProxyResult.class) {
                isFirstLaunch = (Boolean) firstLaunchResult;
            } else {
                // Only the first launch of each app version is reported
                SharedPreferences preferences = JsonUtil.get("SearchDefaultPreferenceHelper");
                String lastVersionName = preferences.getString("lastEdgeSearchVersionName", "");
                if (AppContextHolder.versionName.equals(lastVersionName)) {
                    isFirstLaunch = false;
                    SearchLaunchLogger.isFirstEdgeLaunch = false;
                } else {
                    SearchLaunchLogger.isFirstEdgeLaunch = true;
                    // Saving the current name means the next run with the same version takes the
                    // branch above and reports nothing.
                    EditorCommitter.apply(preferences.edit().putString("lastEdgeSearchVersionName", AppContextHolder.versionName));
                }
            }
            if (isFirstLaunch) {
                PhotoModel params = PhotoModel.create();
                params.addBoolean("hasDownloadPlugin", hasDownloadPlugin);
                params.add("launchSearchType", SearchLaunchLogger.launchSearchType);
                SearchLogger.reportSearchPlugin("search_first_launch" + params.asString());
                ExceptionReporter.reportExceptionInternal("search", "info", "search_first_edge_launch", params.build(), null, false);
            }
        }
    }
}
