// Stand-in for the Aegon network SDK's native engine: keeps its settings in memory, no native library.
package com.kuaishou.aegon.engine;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class EngineImpl {
    private static long nextHandle = 1;

    public final long b;
    private final Map<String, String[]> preconnectUrls = new HashMap<>();
    private String nqeConfig = "";
    private String kproxyHost = "";
    private int kproxyPort;
    private int kproxyType;
    private long httpCacheUsedBytes;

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
}
