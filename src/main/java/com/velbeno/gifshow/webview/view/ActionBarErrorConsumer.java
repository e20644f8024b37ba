/*
 * Serves as a shared, stateless RxJava Consumer for errors: it casts each item to Throwable and
 * passes its message, tagged WebViewActionBarManager, to w on the FrameworkWebview instance.
 */
package com.velbeno.gifshow.webview.view;

import io.reactivex.functions.Consumer;

import app.usage.FrameworkWebview;

public final class ActionBarErrorConsumer implements Consumer {

    public static final ActionBarErrorConsumer INSTANCE = new ActionBarErrorConsumer();

    @Override
    public final void accept(Object o) {
        Throwable it = (Throwable) o;
        FrameworkWebview.getInstance().w("WebViewActionBarManager", it.getMessage());
    }

}
