/*
 * Hands out the shared GsonConfig.GSON instance through one static supplier, which
 * GuidanceConfigSaver passes to its parent.
 */
package app.guidance;

import com.google.common.base.Supplier;

import app.data.gson.GsonConfig;

public final class GsonSupplier implements Supplier {
    public static final GsonSupplier instance = new GsonSupplier();

    @Override
    public final Object get() {
        return GsonConfig.GSON;
    }
}
