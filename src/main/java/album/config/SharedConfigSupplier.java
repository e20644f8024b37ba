/*
 * Supplier that returns the shared GsonConfig.GSON instance, used as the parser for
 * DisabledAlbumDirsConfigParser.
 */
package album.config;

import app.data.gson.GsonConfig;

import com.google.common.base.Supplier;

public final class SharedConfigSupplier implements Supplier {
    public static final SharedConfigSupplier INSTANCE = new SharedConfigSupplier();

    @Override
    public final Object get() {
        return GsonConfig.GSON;
    }
}
