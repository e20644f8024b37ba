// Stand-in for the Aegon network SDK's network checker interface (only the members the app calls).
package com.kuaishou.aegon.netcheck;

import java.util.concurrent.Executor;

import request.SheetParams;

public interface NetChecker {
    void setInterval(long interval);

    long checkAsync(SheetParams params, CheckCallback callback, Executor executor);

    interface CheckCallback {
    }
}
