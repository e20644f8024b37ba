/*
 * Singleton supplier that always returns the shared Gson instance from GsonConfig;
 * MultiRateConfigPersister passes it to its listener base.
 */
package com.velbeno.gifshow.detail.config;

import functional.Supplier2;

import app.data.gson.GsonConfig;

public final class ConfigSupplier implements Supplier2 {

    public static final ConfigSupplier INSTANCE = new ConfigSupplier();

    @Override
    public final Object call() {
        return GsonConfig.GSON;
    }


}
