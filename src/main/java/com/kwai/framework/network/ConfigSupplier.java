package com.kwai.framework.network;

import of.a0_2;

public final class ConfigSupplier implements a0_2 {
    /**
     * A stateless shared instance; get always returns the same LazyHolder.GSON field.
     */
    public static final ConfigSupplier INSTANCE = new ConfigSupplier();

    @Override
    public final Object get() {
        return serialization.LazyHolder.GSON;
    }
}
