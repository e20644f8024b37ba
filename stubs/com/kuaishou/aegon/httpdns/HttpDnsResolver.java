// Stand-in for Aegon's HTTPDNS resolver: resolves through the system resolver, no DNS server of its own.
package com.kuaishou.aegon.httpdns;

import android.os.SystemClock;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class HttpDnsResolver {
    public static final long DEFAULT_TTL_MS = 60_000L;

    public interface a_2 {
        void a(ResolveFinishedInfo info);
    }

    private static volatile a_2 logger;
    private static volatile String config;
    private static final List<String> priorityHosts = new CopyOnWriteArrayList<>();

    public static void setLogger(a_2 resolveLogger) {
        logger = resolveLogger;
    }

    public static List<ResolvedIP> resolve(String host) {
        long start = SystemClock.elapsedRealtime();
        ResolveFinishedInfo info = new ResolveFinishedInfo();
        info.host = host;
        List<ResolvedIP> results = new ArrayList<>();
        try {
            for (InetAddress address : InetAddress.getAllByName(host)) {
                results.add(new ResolvedIP(host, address.getHostAddress(), "local", DEFAULT_TTL_MS));
            }
        } catch (Exception e) {
            info.errorMessage = e.getMessage();
        }
        info.localCostMs = SystemClock.elapsedRealtime() - start;
        info.totalCostMs = info.localCostMs;
        info.localResults = results;
        info.finalResults = results;
        a_2 current = logger;
        if (current != null) {
            current.a(info);
        }
        return results;
    }

    public static void increasePriority(List<String> hosts) {
        for (String host : hosts) {
            if (!priorityHosts.contains(host)) {
                priorityHosts.add(host);
            }
        }
    }

    public static void updateConfig(String json) {
        config = json;
    }
}
