/*
 * Supplier singleton that hands out the shared GsonConfig.GSON; TabConfigPersister passes INSTANCE
 * to its base listener as the parser source.
 */
package app.tabconfig;

import app.data.gson.GsonConfig;

import com.google.common.base.Supplier;

public final class TabConfigSupplier implements Supplier {

    public static final TabConfigSupplier INSTANCE = new TabConfigSupplier();

    @Override
    public final Object get() {
        return GsonConfig.GSON;
    }
}
