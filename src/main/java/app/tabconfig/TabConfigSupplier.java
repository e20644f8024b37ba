package app.tabconfig;

import app.data.gson.GsonConfig;

import of.a0_2;

/**
 * Supplies GsonConfig.gson to the config listener. Every call returns the same static instance.
 */
public final class TabConfigSupplier implements a0_2 {

    public static final TabConfigSupplier INSTANCE = new TabConfigSupplier();

    @Override
    public final Object get() {
        return GsonConfig.gson;
    }
}
