/*
 * Supplies whether the app context reports a test channel, boxed as a Boolean and read again on
 * every call.
 */
package com.velbeno.gifshow.webview.yoda.utils;

import appcontext.AppContextHolder;
import functional.ValueProvider;

import java.util.List;

public final class TestChannelSupplier implements ValueProvider {

    public static final TestChannelSupplier INSTANCE = new TestChannelSupplier();

    @Override
    public final Object get() {
        List<String> name = YodaWebConstants.ITEMS;
        return AppContextHolder.get().isTestChannel();
    }
}
