package com.kwai.llmerchant.evmero;

import appcontext.AppContextHolder;
import eventlog.ValueHolder;

import text.StringEncoder;

/**
 * Supplies rawAppId passed through StringEncoder.encode; set as the Evmero app id provider.
 */
public final class EncodedAppIdSupplier implements ValueHolder
{
    public static final EncodedAppIdSupplier INSTANCE;

    @Override
    public final Object get() {
        int defaultValue = EvmeroInitModule.defaultValue;
        return StringEncoder.encode(AppContextHolder.rawAppId);
    }

    static {
        INSTANCE = new EncodedAppIdSupplier();
    }
}
