/*
 * Singleton Supplier that returns the shared GsonConfig.GSON instance on every get call.
 */
package app.reward2;

import com.google.common.base.Supplier;

import app.data.gson.GsonConfig;

public final class RewardSettingProvider implements Supplier {
    public static final RewardSettingProvider INSTANCE = new RewardSettingProvider();

    @Override
    public final Object get() {
        return GsonConfig.GSON;
    }
}
