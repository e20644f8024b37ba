package com.kwai.component.bifrost.startup;

import function.Supplier2;

import app.data.gson.GsonConfig;

/**
 * Returns the shared GsonConfig.gson instance on every call.
 */
public final class StartupConfigProvider implements Supplier2 {
    public static final StartupConfigProvider INSTANCE = new StartupConfigProvider();

    @Override
    public final Object get() {
        return GsonConfig.gson;
    }
}
