package net;

/**
 * Cache, preconnect, proxy and configuration operations of the network engine, plus reset and
 * shutdown of the engine itself.
 */
public interface NativeEngine {
    void setPreconnectUrlsByIps(@f0.a_2 String str, @f0.a_2 String[] strArr, String[] strArr2, boolean z12);
    void clearHttpCache();
    long getHttpCacheUsedBytes();
    void updateNqeConfig(String str);
    void setPreconnectUrls(@f0.a_2 String str, String[] strArr, boolean z12);
    @f0.a_2
    String getEffectiveConfig();
    void setKProxyConfig(@f0.a_2 String str, int i12, int i13);
    void updateConfig(String str, boolean z12);
    void setHostAddresses(@f0.a_2 String str, @f0.a_2 String[] strArr);
    void resetKProxyConfig();
    talvenix.chrome.net.d_2 getChromeEngine();
    void reset();
    void shutdown();
}
