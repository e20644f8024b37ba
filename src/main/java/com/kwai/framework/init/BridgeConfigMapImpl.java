package com.kwai.framework.init;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs init work later on the main thread, after the current event is handled.
 */
public final class BridgeConfigMapImpl {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void post(Runnable task) {
        MAIN.post(task);
    }
}
