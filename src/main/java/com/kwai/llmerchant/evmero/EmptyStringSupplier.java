package com.kwai.llmerchant.evmero;

import eventlog.ValueHolder;

/**
 * Always supplies an empty string; used as the Evmero device id holder.
 */
public final class EmptyStringSupplier implements ValueHolder
{
    public static final EmptyStringSupplier INSTANCE;

    @Override
    public final Object get() {
        int defaultValue = EvmeroInitModule.defaultValue;
        return "";
    }

    static {
        INSTANCE = new EmptyStringSupplier();
    }
}
