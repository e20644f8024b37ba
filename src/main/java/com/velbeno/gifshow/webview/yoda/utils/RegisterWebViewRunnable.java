/*
 * When run, registers with CacheHolder a factory that builds a new YodaUserAgentProvider each time
 * it is invoked, so no provider is created at registration.
 */
package com.velbeno.gifshow.webview.yoda.utils;

import app.webview4.YodaUserAgentProvider;
import yoda.cache.CacheHolder;

import java.util.List;

public final class RegisterWebViewRunnable implements Runnable {

    public static final RegisterWebViewRunnable INSTANCE = new RegisterWebViewRunnable();

    @Override
    public final void run() {
        List<String> name = YodaWebConstants.ITEMS;
        CacheHolder.INSTANCE.register(() -> new YodaUserAgentProvider());
    }
}
