package withdraw;

import app.data.gson.GsonConfig;

import base.Supplier2;

public final class WithdrawConfigSupplier implements Supplier2 {
    public static final WithdrawConfigSupplier INSTANCE = new WithdrawConfigSupplier();

    /**
     * Hands the shared GsonConfig.gson instance to the base listener.
     */
    @Override
    public final Object get() {
        return GsonConfig.gson;
    }
}
