// Stands in for the Evmero log SDK's uploader: the upload server can't be had, so nothing is sent and the logs stay on this machine.
package com.kwai.evmero.report;

import android.util.Log;

import debugtools.DebugLoggerConfig;
import io.reactivex.Scheduler;
import tasks.LogControlCallback;

public class Schedulers {
    private static final Schedulers INSTANCE = new Schedulers();

    public volatile boolean useHttps = true;

    private volatile DebugLoggerConfig debugLoggerConfig;

    /** Told of a log-control config that a response brings (none here: nothing is sent). */
    public volatile LogControlCallback logControlCallback;

    private final Scheduler scheduler = io.reactivex.schedulers.Schedulers.single();

    /** The uploader's worker. */
    public Scheduler getScheduler() {
        return scheduler;
    }

    public void onError(Throwable error) {
        Log.e("EvmeroUploader", "log task failed", error);
    }

    public static Schedulers getInstance() {
        return INSTANCE;
    }

    /** The debug settings from a scanned QR link; null when none was scanned. */
    public DebugLoggerConfig getDebugLoggerConfig() {
        return debugLoggerConfig;
    }

    public void setDebugLoggerConfig(DebugLoggerConfig debugLoggerConfig) {
        this.debugLoggerConfig = debugLoggerConfig;
    }

    public class Callback<T> {
        public void onSuccess(T result) {
        }
    }
}
