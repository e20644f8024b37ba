/*
 * Raw Guava Supplier singleton whose get returns GsonConfig.GSON each time, giving the config
 * listener its Gson source.
 */
package feed.refresh.config;

import com.google.common.base.Supplier;

import app.data.gson.GsonConfig;

public final class SwitchRefreshSupplier<T> implements Supplier {
    public static final SwitchRefreshSupplier INSTANCE = new SwitchRefreshSupplier<>();

    @Override
    public Object get() {
        return GsonConfig.GSON;
    }
}
