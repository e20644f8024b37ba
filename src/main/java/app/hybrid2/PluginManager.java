package app.hybrid2;

import app.jsbridge.BundleInfo;
import app.pluginload.PluginLoadRequest;

import hm3.a0_2;

/**
 * getPlugin answers at once; the two async methods return the BundleInfo through a0_2.
 */
public interface PluginManager {
    public void preload();
    public boolean isPluginLoaded(String pkgName);
    public BundleInfo getPlugin(String pkgName);
    public a0_2<BundleInfo> getPluginAsync(
        String pkgName);
    public a0_2<BundleInfo> loadPluginAsync(
        PluginLoadRequest bundleInfo);
}
