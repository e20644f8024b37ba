// Stand-in for the Aegon network SDK's native network checker: no native library, so a check is
// only numbered and never run; the callback is not called.
package com.kuaishou.aegon.netcheck;

import java.util.concurrent.Executor;

import request.SheetParams;

public class NetCheckerImpl implements NetChecker {
    private static long nextCheckId = 1;

    private final int netType;
    private long interval;

    public NetCheckerImpl(int netType) {
        this.netType = netType;
    }

    @Override
    public void setInterval(long interval) {
        this.interval = interval;
    }

    @Override
    public long checkAsync(SheetParams params, CheckCallback callback, Executor executor) {
        synchronized (NetCheckerImpl.class) {
            return nextCheckId++;
        }
    }
}
