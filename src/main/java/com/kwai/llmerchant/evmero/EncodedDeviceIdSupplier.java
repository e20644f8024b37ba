package com.kwai.llmerchant.evmero;

import eventlog.ValueHolder;

import cloud.CloudApi;
import util.text2.StringUtils;

/**
 * Supplies the CloudApi device id passed through StringUtils.encode; set as the device id
 * provider.
 */
public final class EncodedDeviceIdSupplier implements ValueHolder
{
    public static final EncodedDeviceIdSupplier INSTANCE;

    @Override
    public final Object get() {
        int defaultValue = EvmeroInitModule.defaultValue;
        return StringUtils.encode(CloudApi.getDeviceId());
    }

    static {
        INSTANCE = new EncodedDeviceIdSupplier();
    }
}
