package com.kwai.framework.switchs;

import of.Supplier2;

import app.data.gson.GsonConfig;

/**
 * Supplies GsonConfig.INSTANCE as the provider for SwitchReportInfoTask.
 */
public final class SwitchConfigProviderSupplier implements Supplier2 {
    public static final SwitchConfigProviderSupplier INSTANCE = new SwitchConfigProviderSupplier();

    @Override
    public final Object get() {
        return GsonConfig.INSTANCE;
    }
}
