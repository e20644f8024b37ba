package app.soltedor;

import app.data.gson.GsonConfig;

import of.a0_2;

/**
 * Single shared instance; get always returns the same KWAI_GSON object.
 */
public final class SolteDorConfigProvider implements a0_2 {
    public static final SolteDorConfigProvider INSTANCE = new SolteDorConfigProvider();

    @Override
    public final Object get(){
        return GsonConfig.KWAI_GSON;
    }
}
