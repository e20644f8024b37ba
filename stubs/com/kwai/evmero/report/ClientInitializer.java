// Stands in for the Evmero log SDK's delayed client initialisation (device and app info of the log client): here it
// only marks the client initialised, for the config it was made with.
package com.kwai.evmero.report;

import android.content.Context;

import eventlog.EventConfig;

public class ClientInitializer {
    /** How long after the core's start the client is initialised. */
    public static final long INIT_DELAY_MS = 3000L;

    public final Context context;
    public final EventConfig config;
    public volatile boolean initialized;

    public ClientInitializer(Context context, EventConfig config) {
        this.context = context;
        this.config = config;
    }

    public void init() {
        initialized = true;
    }
}
