/*
 * Supplies the shared Gson instance from GsonConfig through a single stateless singleton,
 * INSTANCE.
 */
package com.kwai.framework.network;

import com.google.common.base.Supplier;

public final class ConfigSupplier implements Supplier {
    public static final ConfigSupplier INSTANCE = new ConfigSupplier();

    @Override
    public final Object get() {
        return app.data.gson.GsonConfig.GSON;
    }
}
