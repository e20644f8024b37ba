/*
 * Plugin lookup keyed by package name. It offers preload, a loaded check, synchronous retrieval,
 * and RxJava Single-based asynchronous retrieval or loading from a PluginLoadRequest.
 */
package app.hybrid2;

import app.jsbridge.BundleInfo;
import app.pluginload.PluginLoadRequest;

import io.reactivex.Single;

public interface PluginManager {
    public void preload();
    public boolean isPluginLoaded(String pkgName);
    public BundleInfo getPlugin(String pkgName);
    public Single<BundleInfo> getPluginAsync(
        String pkgName);
    public Single<BundleInfo> loadPluginAsync(
        PluginLoadRequest bundleInfo);
}
