// Stands in for the Evmero log SDK's uploader: the upload server can't be had, so nothing is sent and the logs stay on this machine.
package com.kwai.evmero.report;

public class Schedulers {
    private static final Schedulers INSTANCE = new Schedulers();

    public volatile boolean useHttps = true;

    public static Schedulers getInstance() {
        return INSTANCE;
    }

    public class Callback<T> {
        public void onSuccess(T result) {
        }
    }
}
