/*
 * Singleton supplier that returns the shared Gson instance; both switch config listeners pass it
 * to their base class.
 */
package com.kwai.framework.switchs;

import com.google.common.base.Supplier;

import app.data.gson.GsonConfig;

public final class SwitchConfigProviderSupplier implements Supplier {
    public static final SwitchConfigProviderSupplier INSTANCE = new SwitchConfigProviderSupplier();

    @Override
    public final Object get() {
        return GsonConfig.GSON;
    }
}
