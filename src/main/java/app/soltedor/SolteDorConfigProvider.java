/*
 * Singleton supplier that returns the shared GsonConfig.GSON instance; SolteDorConfigPersister
 * passes INSTANCE to its superclass.
 */
package app.soltedor;

import app.data.gson.GsonConfig;

import com.google.common.base.Supplier;

public final class SolteDorConfigProvider implements Supplier {
    public static final SolteDorConfigProvider INSTANCE = new SolteDorConfigProvider();

    @Override
    public final Object get(){
        return GsonConfig.GSON;
    }
}
