/*
 * Singleton ValueHolder whose get returns AppContextHolder.appVersion; EvmeroInitModule installs
 * it as the IMEI holder, whose value must be non-null.
 */
package com.kwai.llmerchant.evmero;

import appcontext.AppContextHolder;
import eventlog.ValueHolder;

public final class ConstantValueSupplier implements ValueHolder
{
    public static final ConstantValueSupplier INSTANCE;

    @Override
    public final Object get() {
        int defaultValue = EvmeroInitModule.defaultValue;
        return AppContextHolder.appVersion;
    }

    static {
        INSTANCE = new ConstantValueSupplier();
    }
}
