/*
 * Declares the network engine operations available to callers. These cover preconnect setup by
 * host, URL list or IP list; clearing the HTTP cache and reading its size; updating the general
 * and NQE configuration; setting and resetting the proxy; overriding host addresses; starting and
 * stopping the net log; and resetting or shutting down the engine.
 */
package net;

import androidx.annotation.NonNull;

public interface NativeEngine {
    void setPreconnectUrlsByIps(@NonNull String host, @NonNull String[] urls, String[] ips, boolean enabled);
    void clearHttpCache();
    long getHttpCacheUsedBytes();
    void updateNqeConfig(String config);
    void setPreconnectUrls(@NonNull String str, String[] strArr, boolean z12);
    @NonNull
    String getEffectiveConfig();
    void setKProxyConfig(@NonNull String str, int i12, int i13);
    void updateConfig(String str, boolean z12);
    void setHostAddresses(@NonNull String host, @NonNull String[] addresses);
    void resetKProxyConfig();
    talvenix.chrome.net.CronetEngine getChromeEngine();
    void reset();
    void shutdown();
    void setPreconnectUrlsForHost(@NonNull String host, @NonNull String[] urls);
    void setPreconnectEnabled(String str, boolean z12);
    void startNetLog();
    void stopNetLog();
}
