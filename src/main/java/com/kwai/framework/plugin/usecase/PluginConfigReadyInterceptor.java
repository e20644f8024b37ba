package com.kwai.framework.plugin.usecase;

import android.content.Context;

import logging.Logger;

/**
 * Waits, outside the main process, until the main process has read the plugin config; the wait
 * asks the main process's plugin data provider (MainProcessInitWaiter) and its failures are
 * reported here.
 */
public class PluginConfigReadyInterceptor {
    public final Context context;

    public PluginConfigReadyInterceptor(Context context) {
        this.context = context;
    }

    public void reportException(Throwable throwable) {
        Logger.error("PluginConfigReadyInterceptor", throwable);
    }

    /** The provider answered with another version name than this build's, or the call failed. */
    public static class GetTypeFailedException extends Exception {
        public GetTypeFailedException(String message) {
            super(message);
        }
    }
}
