/*
 * Process-wide map plugin flags plus Dva install and load queries for map_sdk_plugin.
 */
package app.map.api;

import com.kwai.plugin.dva.Dva;

public class MapPluginState {

    /**
     * Volatile, so a write on one thread is seen by readers on other threads; isPluginReady reads
     * only this flag.
     */
    public static volatile boolean pluginReady = false;
    public static volatile boolean pluginInitialized = false;
    // Set after repeated map SDK crashes; SdkInitFunction then refuses to initialize.
    public static volatile boolean crashDisabled = false;

    public static boolean isPluginReady() {
        return pluginReady;
    }

    public static boolean isPluginLoaded() {
        return Dva.instance().isLoaded("map_sdk_plugin");
    }

    public static boolean isPluginInstalled() {
        return Dva.instance().getPluginInstallManager().isPluginInstalled("map_sdk_plugin");
    }
}
