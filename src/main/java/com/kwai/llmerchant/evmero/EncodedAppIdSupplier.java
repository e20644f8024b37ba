package com.kwai.llmerchant.evmero;

import appcontext.AppContextHolder;
import eventlog.ValueHolder;

import util.text2.StringUtils;

/**
 * Supplies rawAppId passed through StringUtils.encode; set as the Evmero app id provider.
 */
public final class EncodedAppIdSupplier implements ValueHolder
{
    public static final EncodedAppIdSupplier INSTANCE;

    @Override
    public final Object get() {
        int defaultValue = EvmeroInitModule.defaultValue;
        return StringUtils.encode(AppContextHolder.rawAppId);
    }

    static {
        INSTANCE = new EncodedAppIdSupplier();
    }
}
