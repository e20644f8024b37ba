package com.kwai.framework.plugin;

import com.kwai.framework.plugin.export.PluginInitModuleAPI;
import com.kwai.plugin.dva.Dva;

import app.dva.work.TaskExecutors;
import appcontext.AppContextHolder;
import com.kwai.framework.plugin.downloader.PluginDownloadExtension;

import dva.oat.PluginManagerInitTask;

/**
 * The plugin framework's init module: creates Dva once at start and registers the plugin manager's
 * page listener (PluginManagerInitTask), then starts the async plugin setup (DvaAsyncInitTask). Plugins are
 * built into this APK, so nothing is fetched here.
 */
public class PluginInitModule extends PluginInitModuleAPI {
    // The init host runs execute(), which calls this; the module's own start is initOnce.
    @Override
    public void onApplicationCreate() {
        initOnce(null);
    }

    @Override
    public void onInitModule() {
        Dva.instance();
        PluginManagerInitTask.instance.run();
        // The rest of the plugin framework's setup waits on the split config, so it runs off
        // the calling thread; it opens PluginConfigManager.initLatch when done.
        PluginConfigManager.mContext = AppContextHolder.getAppContext();
        PluginDownloadExtension.mContext = AppContextHolder.getAppContext();
        TaskExecutors.getIoExecutor().execute(new DvaAsyncInitTask(System.currentTimeMillis()));
    }
}
