// Stands in for the Evmero log SDK's uploader: the upload server can't be had, so nothing is sent and the logs stay on this machine.
package com.kwai.evmero.report;

import debugtools.DebugLoggerConfig;

public class Schedulers {
    private static final Schedulers INSTANCE = new Schedulers();

    public volatile boolean useHttps = true;

    private volatile DebugLoggerConfig debugLoggerConfig;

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
