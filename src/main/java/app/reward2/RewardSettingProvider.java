package app.reward2;

import function.Supplier2;

import app.data.gson.GsonConfig;

/**
 * Supplies the shared Gson instance from GsonConfig; every get() returns that same object.
 */
public final class RewardSettingProvider implements Supplier2 {
    public static final RewardSettingProvider INSTANCE = new RewardSettingProvider();

    @Override
    public final Object get() {
        return GsonConfig.gson;
    }
}
