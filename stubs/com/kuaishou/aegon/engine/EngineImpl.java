// Stand-in for the Aegon network SDK's native engine: keeps its settings in memory, no native library.
package com.kuaishou.aegon.engine;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class EngineImpl implements net.NativeEngine {
    private static long nextHandle = 1;

    public final long b;
    private final Map<String, String[]> preconnectUrls = new HashMap<>();
    private String nqeConfig = "";
    private String kproxyHost = "";
    private int kproxyPort;
    private int kproxyType;
    private long httpCacheUsedBytes;
    private final Map<String, Boolean> preconnectEnabled = new HashMap<>();
    private final Map<String, String[]> hostAddresses = new HashMap<>();
    private String config = "";
    private boolean netLog;

    public EngineImpl(Context context, int netType) {
        synchronized (EngineImpl.class) {
            b = nextHandle++;
        }
    }

    public void nativeSetPreconnectUrlsByIps(String name, String[] urls, String[] ips, boolean flag, boolean byIps, long handle) {
        preconnectUrls.put(name, urls);
    }

    public void nativeUpdateNqeConfig(String config, long handle) {
        nqeConfig = config;
    }

    public void nativeSetKProxyConfig(String host, int port, int type, long handle) {
        kproxyHost = host;
        kproxyPort = port;
        kproxyType = type;
    }

    public String nativeGetEffectiveConfig(long handle) {
        return "{\"nqe\":\"" + nqeConfig + "\",\"kproxy\":\"" + kproxyHost + ":" + kproxyPort + "/" + kproxyType + "\"}";
    }

    public long nativeGetHttpCacheUsedBytes(long handle) {
        return httpCacheUsedBytes;
    }

    public void nativeClearHttpCache(long handle) {
        httpCacheUsedBytes = 0;
    }

    @Override
    public void setPreconnectUrlsByIps(String host, String[] urls, String[] ips, boolean enabled) {
        nativeSetPreconnectUrlsByIps(host, urls, ips, enabled, true, b);
    }

    @Override
    public void clearHttpCache() {
        nativeClearHttpCache(b);
    }

    @Override
    public long getHttpCacheUsedBytes() {
        return nativeGetHttpCacheUsedBytes(b);
    }

    @Override
    public void updateNqeConfig(String config) {
        nativeUpdateNqeConfig(config, b);
    }

    @Override
    public void setPreconnectUrls(String host, String[] urls, boolean enabled) {
        preconnectUrls.put(host, urls);
        preconnectEnabled.put(host, enabled);
    }

    @Override
    public String getEffectiveConfig() {
        return nativeGetEffectiveConfig(b);
    }

    @Override
    public void setKProxyConfig(String host, int port, int type) {
        nativeSetKProxyConfig(host, port, type, b);
    }

    @Override
    public void updateConfig(String config, boolean flag) {
        this.config = config;
    }

    @Override
    public void setHostAddresses(String host, String[] addresses) {
        hostAddresses.put(host, addresses);
    }

    @Override
    public void resetKProxyConfig() {
        kproxyHost = "";
        kproxyPort = 0;
        kproxyType = 0;
    }

    @Override
    public talvenix.chrome.net.CronetEngine getChromeEngine() {
        return null;
    }

    @Override
    public void reset() {
        preconnectUrls.clear();
        preconnectEnabled.clear();
        hostAddresses.clear();
    }

    @Override
    public void shutdown() {
        reset();
    }

    @Override
    public void setPreconnectUrlsForHost(String host, String[] urls) {
        preconnectUrls.put(host, urls);
    }

    @Override
    public void setPreconnectEnabled(String host, boolean enabled) {
        preconnectEnabled.put(host, enabled);
    }

    @Override
    public void startNetLog() {
        netLog = true;
    }

    @Override
    public void stopNetLog() {
        netLog = false;
    }
}
