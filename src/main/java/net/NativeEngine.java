package net;

import androidx.annotation.NonNull;

/**
 * Cache, preconnect, proxy and configuration operations of the network engine, plus reset and
 * shutdown of the engine itself.
 */
public interface NativeEngine {
    void setPreconnectUrlsByIps(@NonNull String str, @NonNull String[] strArr, String[] strArr2, boolean z12);
    void clearHttpCache();
    long getHttpCacheUsedBytes();
    void updateNqeConfig(String str);
    void setPreconnectUrls(@NonNull String str, String[] strArr, boolean z12);
    @NonNull
    String getEffectiveConfig();
    void setKProxyConfig(@NonNull String str, int i12, int i13);
    void updateConfig(String str, boolean z12);
    void setHostAddresses(@NonNull String str, @NonNull String[] strArr);
    void resetKProxyConfig();
    talvenix.chrome.net.CronetEngine getChromeEngine();
    void reset();
    void shutdown();
    void setPreconnectUrlsForHost(@NonNull String str, @NonNull String[] strArr);
    void setPreconnectEnabled(String str, boolean z12);
    void startNetLog();
    void stopNetLog();
}
