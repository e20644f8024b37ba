/*
 * Supplies the constant 10000 as a boxed Long on every call, without reading any configuration.
 */
package com.velbeno.gifshow.webview.yoda.utils;

import functional.ValueProvider;

import java.util.List;

public final class DefaultTimeoutSupplier implements ValueProvider {

    public static final DefaultTimeoutSupplier INSTANCE = new DefaultTimeoutSupplier();

    @Override
    public final Object get() {
        List<String> name = YodaWebConstants.ITEMS;
        return 10000L;
    }
}
