/*
 * Singleton ValueHolder whose get returns AccountConstants.getAccountId(); EvmeroInitModule
 * installs it as the Evmero device info provider.
 */
package com.kwai.llmerchant.evmero;

import account.AccountConstants;
import eventlog.ValueHolder;

public final class DeviceInfoSupplier implements ValueHolder
{
    public static final DeviceInfoSupplier INSTANCE;

    @Override
    public final Object get() {
        int defaultValue = EvmeroInitModule.defaultValue;
        return AccountConstants.getAccountId();
    }

    static {
        INSTANCE = new DeviceInfoSupplier();
    }
}
