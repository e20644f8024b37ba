// Stands in for the Kwai Evmero logging SDK client: stat events go to logcat.
package com.kwai.evmero;

import android.util.Log;

import stat.StatEventBuilder;

public class EvmeroClient {
    private static final String TAG = "EvmeroClient";
    private static final EvmeroClient INSTANCE = new EvmeroClient();

    public static EvmeroClient get() {
        return INSTANCE;
    }

    public void addStatEvent(StatEventBuilder event) {
        Log.i(TAG, event.toString());
    }
}
