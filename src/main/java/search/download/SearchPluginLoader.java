/*
 * Checks, loads and logs the search-related plugins through the Dva install manager.
 * loadPluginSync waits for the load before returning. loadPluginAsync returns an
 * Observable<Boolean> whose work is done by SearchPluginSubscriber and its callbacks. Both return
 * at once when every named plugin is already ready or loaded. The two public timestamps are shared
 * state: SearchPluginSubscriber and PluginInstallListener write them during a DIALOG load of the
 * search feature, and DownloadInfoReporter reads them. Most methods first offer the call to
 * PatchProxy and skip their body when it handles it.
 */
package search.download;

import com.kwai.framework.plugin.downloader.PluginDownloadExtension;
import com.kwai.plugin.dva.Dva;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.plugin.impl.search.util.SearchLoadPolicy;

import app.search.SearchLogger;
import app.trace3.ExceptionReporter;
import debug.PluginMockSwitch;
import dva.oat.ExpConfigChangeListener;
import io.reactivex.Observable;
import model.PhotoModel;
import plugin3.Service2;
import plugin3.ServiceLocator;
import search.log.SearchLaunchLogger;
import search.plugin.SearchPlugin;
import util.text2.StringUtils;

import java.util.Arrays;
import java.util.List;

public class SearchPluginLoader {
    /**
     * Epoch milliseconds set by PluginInstallListener when the search feature download finishes; 0
     * until first set.
     */
    public long endDownloadTime;
    /**
     * Epoch milliseconds set by SearchPluginSubscriber just before a DIALOG install of the search
     * feature starts.
     */
    public long startDownloadTime;

    public boolean isPluginInstalled(String pluginName) {
        Object apply = PatchProxy.applyOneRefs(pluginName, this, SearchPluginLoader.class, "13");
        if (apply != PatchProxyResult.class) {
            return ((Boolean) apply).booleanValue();
        }
        return Dva.instance().getPluginInstallManager().isPluginInstalled(pluginName);
    }

    public boolean isSearchFeatureLoaded() {
        Object apply = PatchProxy.apply(this, SearchPluginLoader.class, "3");
        if (apply != PatchProxyResult.class) {
            return ((Boolean) apply).booleanValue();
        }
        return isPluginLoaded("search_feature");
    }

    /**
     * Does nothing for a null or empty array; otherwise passes each name, in order, to
     * PluginDownloadExtension.downloadPlugin.
     */
    public final void cancelDownloads(String... pluginNames) {
        if (!PatchProxy.applyVoidOneRefs(pluginNames, this, SearchPluginLoader.class, "16") && hasPluginNames(pluginNames)) {
            for (String pluginName : pluginNames) {
                PluginDownloadExtension.INSTANCE.downloadPlugin(pluginName);
            }
        }
    }

    public boolean isPluginLoaded(String... pluginNames) {
        Object apply = PatchProxy.applyOneRefs(pluginNames, this, SearchPluginLoader.class, "12");
        if (apply != PatchProxyResult.class) {
            return ((Boolean) apply).booleanValue();
        }
        // Null or empty input counts as not loaded.
        if (!hasPluginNames(pluginNames)) {
            return false;
        }
        // Every plugin has to be ready or loaded; each one is still checked
        boolean loaded = true;
        for (String pluginName : pluginNames) {
            // The trailing !loaded keeps a false result. For example, with [a, b], where a is
            // neither ready nor loaded and b is loaded, a sets false and b leaves it false.
            if (!ExpConfigChangeListener.isReady(pluginName) && !Dva.instance().isLoaded(pluginName) || !loaded) {
                loaded = false;
            } else {
                loaded = true;
            }
        }
        return loaded;
    }

    public final boolean hasPluginNames(String... pluginNames) {
        return pluginNames != null && pluginNames.length != 0;
    }

    public final <T extends Service2> Observable<T> getPluginAsync(Class<T> impl) {
        Object apply = PatchProxy.applyOneRefs(impl, this, SearchPluginLoader.class, "4");
        if (apply != PatchProxyResult.class) {
            return (Observable) apply;
        }
        // Only SearchPlugin is resolved through ServiceLocator. Any other class yields null, and
        // so an error stream, unless PatchProxy supplies an instance.
        Object patchedPlugin = PatchProxy.applyOneRefs(impl, this, SearchPluginLoader.class, "5");
        Service2 plugin;
        if (patchedPlugin != PatchProxyResult.class) {
            plugin = (Service2) patchedPlugin;
        } else if (SearchPlugin.class == impl) {
            plugin = ServiceLocator.get(-724669335);
        } else {
            plugin = null;
        }
        // A missing plugin logs as "getPluginnullnull": the null instance, then the "null" marker.
        SearchLogger.reportSearchPlugin("getPlugin" + plugin + (plugin == null ? "null" : (Object) Boolean.valueOf(plugin.isAvailable())));
        // A plugin that exists but reports unavailable fails the same way as a missing one.
        if (plugin != null && plugin.isAvailable()) {
            return Observable.just((T) plugin);
        }
        return Observable.error(new IllegalStateException("plugin not found"));
    }

    public void logInstallError(String errorMsg, String... pluginNames) {
        if (!PatchProxy.applyVoidTwoRefs(errorMsg, pluginNames, this, SearchPluginLoader.class, "14") && hasPluginNames(pluginNames)) {
            SearchLogger.reportSearchPlugin(Arrays.toString(pluginNames) + errorMsg);
            PhotoModel params = PhotoModel.create();
            params.addString("errorMsg", errorMsg);
            String category;
            String name;
            // The checks run in order, so a list holding both search_feature and qrcode_feature is
            // filed under search. A list with none of the three names goes only to SearchLogger.
            List names = Arrays.asList(pluginNames);
            if (names.contains("search_feature")) {
                category = "search";
                name = "search_feature_download_fail";
            } else if (names.contains("qrcode_feature")) {
                category = "scan";
                name = "qr_feature_plugin_fail";
            } else if (names.contains("searchvoice")) {
                category = "search";
                name = "search_voice_feature_fail";
            } else {
                category = null;
                name = null;
            }
            if (!StringUtils.isEmpty(category) && !StringUtils.isEmpty(name)) {
                ExceptionReporter.reportException(category, "error", name, params.build());
            }
        }
    }

    public void logInstallResult(String result, String... pluginNames) {
        // Unlike logInstallError, the names are not checked here, so a null array logs as "null".
        if (!PatchProxy.applyVoidTwoRefs(result, pluginNames, this, SearchPluginLoader.class, "15")) {
            SearchLogger.reportSearchPlugin(Arrays.toString(pluginNames) + "_" + result);
        }
    }

    public boolean loadPluginSync(int priority, String... pluginNames) {
        Object apply = PatchProxy.applyIntObject(SearchPluginLoader.class, "8", this, priority, pluginNames);
        if (apply != PatchProxyResult.class) {
            return ((Boolean) apply).booleanValue();
        }
        // An empty array makes cancelDownloads return without doing anything.
        cancelDownloads(new String[0]);
        if (PluginMockSwitch.isEnabled() || pluginNames == null || pluginNames.length == 0) {
            return false;
        }
        boolean isLoaded = isPluginLoaded(pluginNames);
        // This early return skips the setLoadedAsync(false) call below, so the flag is untouched
        // when the plugins were already present.
        if (isLoaded) {
            SearchLogger.reportSearchPlugin(Arrays.toString(pluginNames) + "loadSync exist");
            return true;
        }
        try {
            SearchLogger.reportSearchPlugin(Arrays.toString(pluginNames) + "loadSync start load");
            for (String pluginName : pluginNames) {
                PluginDownloadExtension.INSTANCE.setPriority(pluginName, priority);
            }
            // Any Throwable from the load or its await leaves isLoaded false and is passed to
            // logInstallError with its message.
            Dva.instance().getPluginInstallManager().loadPlugins(Arrays.asList(pluginNames)).await();
            logInstallResult("loadSync load succeed", pluginNames);
            isLoaded = true;
        } catch (Throwable throwable) {
            logInstallError(throwable.getMessage(), pluginNames);
        }
        // Runs after success and failure alike, marking the search launch as not loaded
        // asynchronously whenever search_feature was requested.
        if (Arrays.asList(pluginNames).contains("search_feature")) {
            SearchLaunchLogger.setLoadedAsync(false);
        }
        return isLoaded;
    }

    public Observable<Boolean> loadPluginAsync(SearchLoadPolicy policy, String... pluginNames) {
        Object apply = PatchProxy.applyTwoRefs(policy, pluginNames, this, SearchPluginLoader.class, "6");
        if (apply != PatchProxyResult.class) {
            return (Observable) apply;
        }
        // Unlike loadPluginSync, the real names are passed here, so each one is handed to
        // downloadPlugin first.
        cancelDownloads(pluginNames);
        if (PluginMockSwitch.isEnabled()) {
            return Observable.error(new IllegalStateException("debug mock plugin not found"));
        }
        if (isPluginLoaded(pluginNames)) {
            SearchLogger.reportSearchPlugin(Arrays.toString(pluginNames) + "loadAsync plugin exist");
            return Observable.just(Boolean.TRUE);
        }
        SearchLogger.reportSearchPlugin(Arrays.toString(pluginNames) + "loadAsync start load");
        // Observable.create runs SearchPluginSubscriber.subscribe once per subscriber, so each
        // subscription starts its own install attempt.
        return Observable.create(new SearchPluginSubscriber(this, policy, pluginNames));
    }
}
