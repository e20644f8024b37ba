/*
 * Hands out the app-wide Gson instance through one shared Supplier, which WithdrawConfigStorage
 * passes to its superclass.
 */
package withdraw;

import app.data.gson.GsonConfig;

import com.google.common.base.Supplier;

public final class WithdrawConfigSupplier implements Supplier {
    public static final WithdrawConfigSupplier INSTANCE = new WithdrawConfigSupplier();

    @Override
    public final Object get() {
        return GsonConfig.GSON;
    }
}
