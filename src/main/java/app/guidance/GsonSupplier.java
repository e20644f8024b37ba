package app.guidance;

import supplier.Supplier2;

import app.data.gson.GsonConfig;

/**
 * Shared singleton; every get() returns the one app-wide GsonConfig.gson.
 */
public final class GsonSupplier implements Supplier2 {
    public static final GsonSupplier instance = new GsonSupplier();

    @Override
    public final Object get() {
        return GsonConfig.gson;
    }
}
