/*
 * Singleton Supplier that returns the shared GsonConfig.GSON instance; ActivityEntriesConfig
 * passes it to its base listener.
 */
package com.kwai.component.bifrost.startup;

import com.google.common.base.Supplier;

import app.data.gson.GsonConfig;

public final class StartupConfigProvider implements Supplier {
    public static final StartupConfigProvider INSTANCE = new StartupConfigProvider();

    @Override
    public final Object get() {
        return GsonConfig.GSON;
    }
}
